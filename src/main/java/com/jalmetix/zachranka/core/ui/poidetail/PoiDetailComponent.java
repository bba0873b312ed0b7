package com.jalmetix.zachranka.core.ui.poidetail;

import injection2.DataInjector;
import modules.ActivityModule;

/**
 * Injector for PoiDetailActivity. The module provides the activity, which is also the Context of
 * the detail rows, so their dialogs can be shown.
 */
public interface PoiDetailComponent extends DataInjector<PoiDetailActivity> {

    class PoiDetailModule extends ActivityModule<PoiDetailActivity> {

        PoiDetailModule(PoiDetailActivity activity) {
            super(activity);
        }
    }
}
