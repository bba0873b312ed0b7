/*
 * Binds the title label and separator of one support-type row onto its ViewHolder and clears them
 * on unbind.
 */
package com.jalmetix.zachranka.core.ui.telnorix.supporttype;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class TelnoRixTypeAdapter$ViewHolder_ViewBinding implements Unbinder {

    private TelnoRixTypeAdapter.ViewHolder target;

    public TelnoRixTypeAdapter$ViewHolder_ViewBinding(TelnoRixTypeAdapter.ViewHolder target, View source) {
        this.target = target;
        // Both lookups throw if the row layout lacks the id, and the label must also be a
        // TextView.
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.textview_itempsychosocialsupporttype_title, "field 'titleLabel'", TextView.class);
        target.separatorView = Utils.findRequiredView(source, R.id.view_itempsychosocialsupporttype_separator, "field 'separatorView'");
    }

    @Override
    public void unbind() {
        TelnoRixTypeAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind throw.
        this.target = null;
        target.titleLabel = null;
        target.separatorView = null;
    }

}
