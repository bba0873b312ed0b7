/*
 * Declares the injector for the area-warning fragment; the nested module wraps the fragment so
 * initViews can ask the outing activity's presenter for a matching subcomponent.
 */
package com.jalmetix.zachranka.core.ui.outing.areawarning;

import screen.BaseScreen;

import injection2.ModelInjector;

public interface OutingAreaWarningComponent extends ModelInjector<OutingAreaWarningFragment> {
    class OutingAreaWarningModule extends BaseScreen<OutingAreaWarningFragment> {
        OutingAreaWarningModule(OutingAreaWarningFragment model) {
            super(model);
        }
    }
}
