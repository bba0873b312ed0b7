/*
 * Injector type for LocatorHungaryFragment whose nested module wraps the fragment instance, so
 * initViews can pass it when requesting the locator subcomponent.
 */
package com.jalmetix.zachranka.core.ui.locator;

import injection2.ModelInjector;

import screen.BaseScreen;

/**
 * Injects the fields of {@link LocatorHungaryFragment}
 */
public interface LocatorHungaryFragmentSubcomponent extends ModelInjector<LocatorHungaryFragment> {
    class LocatorHungaryFragmentModule extends BaseScreen<LocatorHungaryFragment> {
        LocatorHungaryFragmentModule(LocatorHungaryFragment target) {
            super(target);
        }
    }
}
