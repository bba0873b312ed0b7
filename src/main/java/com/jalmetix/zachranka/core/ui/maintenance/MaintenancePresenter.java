/*
 * Supplies the rounded app icon and picks one of two headline strings for the maintenance screen.
 */
package com.jalmetix.zachranka.core.ui.maintenance;

import eu.jalmetix.notruf.R;

import connectivity.ConnectivityUtils;

public class MaintenancePresenter extends BaseMaintenancePresenter {
    @Override
    protected int getIconResId() {
        return R.drawable.general_appiconrounded;
    }
    @Override
    protected String getHeadlineText() {
        // The testing headline is used when ConnectivityUtils.isTesting() reports true, otherwise
        // the full one.
        if (ConnectivityUtils.isTesting()) {
            return this.resources.getString(R.string.maintenance_headlinetesting);
        } else {
            return this.resources.getString(R.string.maintenance_headlinefull);
        }
    }
}
