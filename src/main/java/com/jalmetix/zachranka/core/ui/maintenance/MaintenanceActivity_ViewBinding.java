/*
 * Binds the headline, info and icon views of MaintenanceActivity from the layout and clears them
 * again in unbind; no listeners are involved.
 */
package com.jalmetix.zachranka.core.ui.maintenance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class MaintenanceActivity_ViewBinding implements Unbinder {
    private MaintenanceActivity target;

    public MaintenanceActivity_ViewBinding(MaintenanceActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has another type, so the layout must
        // contain all three ids.
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_maintenance_headline, "field 'headlineTextView'", TextView.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.textview_maintenance_info, "field 'infoTextView'", TextView.class);
        target.appIconImage = Utils.findRequiredViewAsType(source, R.id.imageview_maintenance_appicon, "field 'appIconImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        MaintenanceActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.headlineTextView = null;
        target.infoTextView = null;
        target.appIconImage = null;
    }
}
