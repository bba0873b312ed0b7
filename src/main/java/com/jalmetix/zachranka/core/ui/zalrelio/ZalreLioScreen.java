/*
 * Wraps a ZalreLioFragment in a BaseScreen, so that initViews can pass it to the tab bar
 * component's createZalreLioComponent.
 */
package com.jalmetix.zachranka.core.ui.zalrelio;

import injection2.ModelInjector;

import screen.BaseScreen;

public interface ZalreLioScreen extends ModelInjector<ZalreLioFragment> {
    class ZalreLioFragmentScreen
            extends BaseScreen<ZalreLioFragment> {

        /**
         * Package-private, so only code in this package builds it.
         */
        ZalreLioFragmentScreen(ZalreLioFragment view) {
            super(view);
        }

    }
}
