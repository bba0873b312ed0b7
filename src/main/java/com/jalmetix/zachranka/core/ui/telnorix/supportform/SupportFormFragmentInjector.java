/*
 * Static setter that stores the injected analytics presenter into TelnoRixFormFragment's
 * package-private field.
 */
package com.jalmetix.zachranka.core.ui.telnorix.supportform;

import analytics.PersonalAnalyticsPresenter;

public final class SupportFormFragmentInjector {
    public static void injectPresenter(TelnoRixFormFragment component, PersonalAnalyticsPresenter presenter) {
        component.presenter = presenter;
    }
}
