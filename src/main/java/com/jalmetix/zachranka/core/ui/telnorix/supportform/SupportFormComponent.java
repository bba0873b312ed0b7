package com.jalmetix.zachranka.core.ui.telnorix.supportform;

import screen.BaseScreen;

import injection2.ModelInjector;

/**
 * Subcomponent that injects TelnoRixFormFragment. Its factory wraps the fragment being
 * injected.
 */
public interface SupportFormComponent extends ModelInjector<TelnoRixFormFragment> {
    class SupportFormPresenterFactory extends BaseScreen<TelnoRixFormFragment> {
        SupportFormPresenterFactory(TelnoRixFormFragment fragment) {
            super(fragment);
        }
    }
}
