/*
 * Binds the contact-person layout of a DrameTecContactsAdapter row to its holder field and clears
 * it again on unbind.
 */
package com.jalmetix.zachranka.core.ui.drametec;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.ContactPersonLayout;

import eu.jalmetix.notruf.R;

public class DrameTecContactsAdapter$ViewHolder_ViewBinding implements Unbinder {

    private DrameTecContactsAdapter.ViewHolder target;

    public DrameTecContactsAdapter$ViewHolder_ViewBinding(DrameTecContactsAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;

        // Throws if the row layout lacks the id or if the view is not a ContactPersonLayout.
        viewHolder.contactPersonLayout = Utils.findRequiredViewAsType(view, R.id.layout_itemguardianangelcontact_contactperson, "field 'contactPersonLayout'", ContactPersonLayout.class);
    }

    @Override
    public void unbind() {
        DrameTecContactsAdapter.ViewHolder viewHolder = this.target;
        // A null target means unbind already ran. A second call throws instead of doing nothing.
        if (viewHolder != null) {
            this.target = null;

            viewHolder.contactPersonLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
