/*
 * Declares the fragment injector and the argument object its providers read: a type index, a
 * region and a boolean flag, all fixed at construction.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import screen.BaseScreen;
import app.deeplink.AppRegion;
import injection2.ModelInjector;

public interface ZalreLioAvalancheFragmentModule extends ModelInjector<ZalreLioAvalancheFragment> {

    class ZalreLioAvalancheFragmentModuleArgs extends BaseScreen<ZalreLioAvalancheFragment> {

        private final boolean flagged;
        private final int typeIndex;
        private final AppRegion helper;

        /**
         * Parameter order differs from field order: the flag comes last here, after the type index
         * and region.
         */
        ZalreLioAvalancheFragmentModuleArgs(ZalreLioAvalancheFragment hostBase, int typeIndex, AppRegion helper, boolean flagged) {
            super(hostBase);

            this.flagged = flagged;
            this.typeIndex = typeIndex;
            this.helper = helper;
        }

        int getTypeIndex() {

            return typeIndex;
        }

        boolean isFlagged() {

            return flagged;
        }

        AppRegion getHelper() {

            return helper;
        }
    }
}
