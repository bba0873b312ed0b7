/*
 * Fills and clears the four annotated view fields of ContactPersonLayout. An instance is what
 * ButterKnife.bind returns, and the layout keeps it as its Unbinder. The constructor looks up each
 * view by id under the given root, and unbind nulls the same fields.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

public class ContactPersonLayout_ViewBinding implements Unbinder {
    private ContactPersonLayout target;

    /**
     * findRequiredViewAsType fails when an id is absent from the inflated layout or its view has
     * another type, so the layout XML and these field types must stay in step.
     */
    public ContactPersonLayout_ViewBinding(ContactPersonLayout contactPersonLayout, View view) {
        this.target = contactPersonLayout;
        contactPersonLayout.titleTextView = Utils.findRequiredViewAsType(view, R.id.textview_layoutcontactperson_title, "field 'titleTextView'", AppCompatTextView.class);
        contactPersonLayout.phoneTextView = Utils.findRequiredViewAsType(view, R.id.textview_layoutcontactperson_phone, "field 'phoneTextView'", AppCompatTextView.class);
        contactPersonLayout.emailTextView = Utils.findRequiredViewAsType(view, R.id.textview_layoutcontactperson_email, "field 'emailTextView'", AppCompatTextView.class);
        contactPersonLayout.emailLayout = Utils.findRequiredViewAsType(view, R.id.layout_layoutcontactperson_email, "field 'emailLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first means a second unbind reaches the IllegalStateException instead of
        // nulling the fields again.
        ContactPersonLayout contactPersonLayout = this.target;
        if (contactPersonLayout != null) {
            this.target = null;
            contactPersonLayout.titleTextView = null;
            contactPersonLayout.phoneTextView = null;
            contactPersonLayout.emailTextView = null;
            contactPersonLayout.emailLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
