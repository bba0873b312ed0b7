/*
 * Declares the injector for the birth-year fragment, with a nested module that hands the fragment
 * to its BaseScreen superclass.
 */
package com.jalmetix.zachranka.core.ui.telnorix.age;

import screen.BaseScreen;

import injection2.ModelInjector;

public interface TelnoRixAgeComponent extends ModelInjector<TelnoRixAgeFragment> {
    class TelnoRixAgeModule extends BaseScreen<TelnoRixAgeFragment> {

        TelnoRixAgeModule(TelnoRixAgeFragment view) {
            super(view);
        }

    }
}
