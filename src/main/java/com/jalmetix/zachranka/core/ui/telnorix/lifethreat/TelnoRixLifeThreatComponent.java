/*
 * Declares the injector for the life-threat fragment, with a nested module that hands the fragment
 * to its BaseScreen superclass.
 */
package com.jalmetix.zachranka.core.ui.telnorix.lifethreat;

import screen.BaseScreen;

import injection2.ModelInjector;

public interface TelnoRixLifeThreatComponent extends ModelInjector<TelnoRixLifeThreatFragment> {
    class TelnoRixLifeThreatModule extends BaseScreen<TelnoRixLifeThreatFragment> {

        TelnoRixLifeThreatModule(TelnoRixLifeThreatFragment view) {
            super(view);
        }

    }
}
