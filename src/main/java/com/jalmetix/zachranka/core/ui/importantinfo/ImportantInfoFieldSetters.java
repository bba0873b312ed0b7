/*
 * Static setters that injection code uses to fill the activity's package-private presenter and
 * resource helper fields; both must be set before onCreate and configuration changes use them.
 */
package com.jalmetix.zachranka.core.ui.importantinfo;

import ixroza.OutingPresenter;
import app.resources.ResourceHelper;

public final class ImportantInfoFieldSetters {
    public static void setPresenter(BaseImportantInfoActivity instance, OutingPresenter presenter) {
        instance.presenter = presenter;
    }
    public static void setDimensions(BaseImportantInfoActivity instance, ResourceHelper dimensions) {
        instance.resourceHelper = dimensions;
    }
}
