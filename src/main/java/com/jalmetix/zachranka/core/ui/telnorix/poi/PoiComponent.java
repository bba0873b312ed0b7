package com.jalmetix.zachranka.core.ui.telnorix.poi;

import screen.BaseScreen;

import injection2.ModelInjector;

/**
 * Subcomponent that injects TelnoRixPoiFragment. Its factory wraps the fragment being
 * injected.
 */
public interface PoiComponent extends ModelInjector<TelnoRixPoiFragment> {
    class PoiPresenterFactory extends BaseScreen<TelnoRixPoiFragment> {
        PoiPresenterFactory(TelnoRixPoiFragment fragment) {
            super(fragment);
        }
    }
}
