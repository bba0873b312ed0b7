/*
 * Fills the three view fields of one danger card holder from its item view and clears them again
 * in unbind. unbind can run only once for each binding.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

/**
 * Binds the views of one danger card to the holder's fields and releases them again.
 */
public class ZalreLioAvalancheDangersAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Null after unbind.
     */
    private ZalreLioAvalancheDangersAdapter.ViewHolder holder;

    public ZalreLioAvalancheDangersAdapter$ViewHolder_ViewBinding(ZalreLioAvalancheDangersAdapter.ViewHolder target, View source) {
        this.holder = target;
        // levelView is a plain View, so it needs no cast; the two text views are checked as
        // TextView.
        target.levelView = butterknife.internal.Utils.findRequiredView(source, R.id.view_mountainrescueavalanchedangeritem_level, "field 'levelView'");
        target.levelTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalanchedangeritem_level, "field 'levelTextView'", TextView.class);
        target.elevationRangeTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalanchedangeritem_elevationrange, "field 'elevationRangeTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing holder first means a second unbind throws instead of passing silently.
        ZalreLioAvalancheDangersAdapter.ViewHolder target = this.holder;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.holder = null;

        // The holder keeps no views after this, so binding it again requires a new binding object.
        target.levelView = null;
        target.levelTextView = null;
        target.elevationRangeTextView = null;
    }
}
