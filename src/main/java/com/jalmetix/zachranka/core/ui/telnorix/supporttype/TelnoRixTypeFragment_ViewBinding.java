/*
 * Binds the support-type list's RecyclerView onto TelnoRixTypeFragment and clears it on unbind,
 * which throws if it was already called.
 */
package com.jalmetix.zachranka.core.ui.telnorix.supporttype;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class TelnoRixTypeFragment_ViewBinding implements Unbinder {

    private TelnoRixTypeFragment target;

    public TelnoRixTypeFragment_ViewBinding(TelnoRixTypeFragment target, View source) {
        this.target = target;
        // Throws at bind time if the layout lacks this id or the view is not a RecyclerView.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_psychosocialsupporttype, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TelnoRixTypeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recycler = null;
    }

}
