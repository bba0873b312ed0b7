/*
 * Writes the given swipe hint presenter straight into the area fragment's package-private
 * presenter field, replacing any earlier value.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area;

import dallezo.SwipeHintPresenter;

public final class AreaFragmentInjector {

	public static void injectPresenter(ZalreLioAvalanchesAreaFragment instance,
                              SwipeHintPresenter presenter) {
		instance.presenter = presenter;
	}

}
