/*
 * Binds the four views of a DrameTecContactsInfoAdapter row into its holder: the title, phone and
 * e-mail texts and the e-mail container. unbind nulls them again.
 */
package com.jalmetix.zachranka.core.ui.drametec;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class DrameTecContactsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {

    private DrameTecContactsInfoAdapter.ViewHolder target;

    public DrameTecContactsInfoAdapter$ViewHolder_ViewBinding(DrameTecContactsInfoAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;

        // Each lookup throws with the quoted field name if the id is missing or the view is not of
        // the requested type, so a layout mismatch fails as soon as the row is created.
        viewHolder.titleTextView = Utils.findRequiredViewAsType(view, R.id.textview_itemguardianangelcontactinfo_title, "field 'titleTextView'", AppCompatTextView.class);

        viewHolder.phoneTextView = Utils.findRequiredViewAsType(view, R.id.textview_itemguardianangelcontactinfo_phone, "field 'phoneTextView'", AppCompatTextView.class);

        viewHolder.emailTextView = Utils.findRequiredViewAsType(view, R.id.textview_itemguardianangelcontactinfo_email, "field 'emailTextView'", AppCompatTextView.class);

        // The container is bound, not just the text, so the adapter can hide the whole e-mail row.
        viewHolder.emailLayout = Utils.findRequiredViewAsType(view, R.id.layout_itemguardianangelcontactinfo_email, "field 'emailLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DrameTecContactsInfoAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // target is cleared first. A second unbind then finds it null and throws.
            this.target = null;

            viewHolder.titleTextView = null;

            viewHolder.phoneTextView = null;

            viewHolder.emailTextView = null;

            viewHolder.emailLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
