/*
 * Fills a NextOfKinContactsAdapter.ViewHolder's contactPersonLayout field from the row view by id,
 * and fails if the row lacks that view. unbind clears the field and throws if it is called twice.
 */
package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.ContactPersonLayout;

import eu.jalmetix.notruf.R;

/**
 * Binds the row's contact layout onto the holder. unbind nulls it again.
 */
public class NextOfKinContactsAdapter$ViewHolder_ViewBinding implements Unbinder
{
    private NextOfKinContactsAdapter.ViewHolder target;

    public NextOfKinContactsAdapter$ViewHolder_ViewBinding(NextOfKinContactsAdapter.ViewHolder target, View source)
    {
        this.target = target;

        // The adapter reads this field right after creating the holder, to attach its click
        // listener.
        target.contactPersonLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemnextofkincontact_contactperson, "field 'contactPersonLayout'", ContactPersonLayout.class);
    }

    @Override
    public void unbind()
    {
        NextOfKinContactsAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactPersonLayout = null;
    }
}
