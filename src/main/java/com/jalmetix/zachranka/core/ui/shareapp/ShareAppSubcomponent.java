package com.jalmetix.zachranka.core.ui.shareapp;

import injection2.DataInjector;
import modules.ActivityModule;

/**
 * Shareapp subcomponent.
 */
public interface ShareAppSubcomponent extends DataInjector<ShareAppActivity> {

    /**
     * Shareapp module.
     */
    class ShareAppModule extends ActivityModule<ShareAppActivity> {

        /**
         * Creates a shareapp module.
         * @param activity the shareapp activity
         */
        ShareAppModule(ShareAppActivity activity) {
            // A new module is built on every setupViews call, so it holds only that activity
            // instance.
            super(activity);
        }
    }
}
