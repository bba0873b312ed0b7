package com.jalmetix.zachranka.core.ui.telnorix.supporttype;

import screen.BaseScreen;

import injection2.ModelInjector;

/**
 * Subcomponent that injects TelnoRixTypeFragment. Its factory wraps the fragment being
 * injected.
 */
public interface SupportTypeComponent extends ModelInjector<TelnoRixTypeFragment> {
    class SupportTypePresenterFactory extends BaseScreen<TelnoRixTypeFragment> {
        SupportTypePresenterFactory(TelnoRixTypeFragment fragment) {
            super(fragment);
        }
    }
}
