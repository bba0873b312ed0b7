/*
 * Static setters that store the injected presenter and list adapter into TelnoRixTypeFragment's
 * package-private fields.
 */
package com.jalmetix.zachranka.core.ui.telnorix.supporttype;

import support.SupportTypePresenter;

public final class SupportTypeFragmentInjector {
    public static void injectPresenter(TelnoRixTypeFragment component, SupportTypePresenter presenter) {
        component.presenter = presenter;
    }

    public static void injectAdapter(TelnoRixTypeFragment component, TelnoRixTypeAdapter item) {
        component.adapter = item;
    }
}
