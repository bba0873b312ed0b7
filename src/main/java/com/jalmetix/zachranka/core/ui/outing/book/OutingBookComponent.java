/*
 * Declares the injector for OutingBookActivity; the nested module wraps the activity so
 * initComponent can build the subcomponent around it.
 */
package com.jalmetix.zachranka.core.ui.outing.book;

import modules.ActivityModule;

import injection2.DataInjector;

public interface OutingBookComponent extends DataInjector<OutingBookActivity> {
    class OutingBookModule extends ActivityModule<OutingBookActivity> {
        OutingBookModule(OutingBookActivity model) {
            super(model);
        }
    }
}
