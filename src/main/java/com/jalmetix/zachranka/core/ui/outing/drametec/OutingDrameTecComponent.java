/*
 * Injector contract for the DrameTec outing screen, with a holder that wraps the fragment as a
 * BaseScreen. Outing components receive this holder when creating this component.
 */
package com.jalmetix.zachranka.core.ui.outing.drametec;

import injection2.ModelInjector;

import screen.BaseScreen;

public interface OutingDrameTecComponent extends ModelInjector<OutingDrameTecFragment> {
    class OutingDrameTecFragmentHolder extends BaseScreen<OutingDrameTecFragment> {

        /**
         * Package-private, so only code in this package can build a holder.
         */
        OutingDrameTecFragmentHolder(OutingDrameTecFragment view) {
            super(view);
        }
    }
}
