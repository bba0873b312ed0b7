/*
 * Assigns injected dependencies straight into the warnings activity's package-private fields: the
 * pager adapter, the resource helper and the area presenter. The regionManager parameter lands in
 * resourceHelper, which setupAreasPager and onConfigChanged use for pixel dimensions.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings;

import app.zalrelio.warnings.ZalreLioWarningsAreaPresenter;
import app.zalrelio.warnings.ZalreLioWarningsPagerAdapter;
import app.resources.ResourceHelper;

/**
 * A MembersInjector.
 */
public final class WarningsActivityInjector {

	public static void injectAreasAdapter(ZalreLioWarningsActivity instance,
                                 ZalreLioWarningsPagerAdapter areasAdapter) {
		instance.areasAdapter = areasAdapter;
	}

	public static void injectRegionManager(ZalreLioWarningsActivity instance,
                                  ResourceHelper regionManager) {
		instance.resourceHelper = regionManager;
	}

	public static void injectPresenter(ZalreLioWarningsActivity instance,
                              ZalreLioWarningsAreaPresenter presenter9) {
		instance.presenter9 = presenter9;
	}
}
