/*
 * Wires one permissions list row to its view holder. The constructor looks up the checkbox, title,
 * description and separator views inside the row view and stores them in the holder's fields, and
 * unbind clears those fields again. Each lookup throws if the view is missing or has the wrong
 * type, and unbind may run only once per binding.
 */
package com.jalmetix.zachranka.core.ui.permissions;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

public class PermissionsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; a null value afterwards marks the bindings as already cleared.
     */
    private PermissionsAdapter.ViewHolder target;

    public PermissionsAdapter$ViewHolder_ViewBinding(PermissionsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.checkbox = Utils.findRequiredViewAsType(source, R.id.layout_itempermissions_checkbox, "field 'checkbox'", AnimatedCheckbox.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempermissions_title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempermissions_description, "field 'descriptionTextView'", TextView.class);
        target.separatorView = Utils.findRequiredView(source, R.id.view_itempermissions_separator, "field 'separatorView'");
    }

    @Override
    public void unbind() {
        PermissionsAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.checkbox = null;
        target.titleTextView = null;
        target.descriptionTextView = null;
        target.separatorView = null;
    }
}
