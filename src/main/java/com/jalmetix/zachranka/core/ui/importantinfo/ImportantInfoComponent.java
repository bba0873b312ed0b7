/*
 * Declares the injector for ImportantInfoActivity, plus a module that carries that activity
 * instance into the object graph.
 */
package com.jalmetix.zachranka.core.ui.importantinfo;

import injection2.DataInjector;
import modules.ActivityModule;

public interface ImportantInfoComponent extends DataInjector<ImportantInfoActivity> {
   class ImportantInfoModule extends ActivityModule<ImportantInfoActivity> {
        ImportantInfoModule(ImportantInfoActivity activity) {
            super(activity);
        }
    }
}
