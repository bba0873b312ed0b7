/*
 * Injector contract for the outing partners screen, with a holder that wraps the fragment as a
 * BaseScreen for component creation.
 */
package com.jalmetix.zachranka.core.ui.outing.partners;

import injection2.ModelInjector;

import screen.BaseScreen;

public interface OutingPartnersComponent extends ModelInjector<OutingPartnersFragment> {
    class OutingPartnersFragmentHolder extends BaseScreen<OutingPartnersFragment> {

        /**
         * Package-private constructor; the fragment creates this holder in its initViews.
         */
        OutingPartnersFragmentHolder(OutingPartnersFragment view) {
            super(view);
        }
    }
}
