/*
 * Static setters that write the activity's package-private injected fields, so code outside the
 * activity can fill them during injection.
 */
package com.jalmetix.zachranka.core.ui.warningalerts.areas;

import com.jalmetix.zachranka.core.helpers.adapter.CheckboxRecyclerViewAdapter;

import app.resources.ResourceHelper;
import warningareas.WarningAlertsAreasPresenter;

public final class WarningAlertsAreasInjector
{

    public static void setPresenter(WarningAlertsAreasActivity parent, WarningAlertsAreasPresenter value)
    {
        parent.presenter = value;
    }

    public static void setAdapter(WarningAlertsAreasActivity parent, CheckboxRecyclerViewAdapter value)
    {
        parent.adapter = value;
    }

    /**
     * Despite its name, this setter fills resourceHelper, which onConfigChanged reads.
     */
    public static void setSettings(WarningAlertsAreasActivity parent, ResourceHelper value)
    {
        parent.resourceHelper = value;
    }

}
