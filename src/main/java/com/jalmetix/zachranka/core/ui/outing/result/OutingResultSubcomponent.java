/*
 * Declares the fragment's injector and the module that hands the fragment to BaseScreen; initViews
 * builds it.
 */
package com.jalmetix.zachranka.core.ui.outing.result;

import injection2.ModelInjector;
import screen.BaseScreen;

public interface OutingResultSubcomponent extends ModelInjector<OutingResultFragment> {
    class OutingResultModule extends BaseScreen<OutingResultFragment> {
        OutingResultModule(OutingResultFragment view) {
            super(view);
        }
    }
}
