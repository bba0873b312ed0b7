/*
 * Binds the outing book activity's list, title, empty-state text, loading indicator, header and
 * add button under a root view. It also wires debounced clicks on the add button and the back
 * layout to onAdd and onBack. Both clickable views are remembered so unbind can remove their
 * listeners; unbind may run only once and clears every field it set.
 */
package com.jalmetix.zachranka.core.ui.outing.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

public class BaseOutingBookActivity_ViewBinding implements Unbinder {
    private BaseOutingBookActivity target;

    private View addButtonView;
    private View backButtonView;

    /**
     * Any missing or wrongly typed view makes its lookup throw, with the field named in the
     * message.
     */
    public BaseOutingBookActivity_ViewBinding(final BaseOutingBookActivity target, View source) {
        this.target = target;

        View view;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_outingbook, "field 'recycler'", RecyclerView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingbook_title, "field 'titleTextView'", TextView.class);
        target.noItemsTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingbook_noitems, "field 'noItemsTextView'", TextView.class);
        target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_outingbook_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.layout_outingbook_header, "field 'headerLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.button_outingbook_add, "field 'addButton' and method 'onAdd'");
        target.addButton = Utils.castView(view, R.id.button_outingbook_add, "field 'addButton'", AutoBackgroundButton.class);
        addButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAdd();
            }
        });
        // The back layout has no field on the activity, so only the click handler is attached, and
        // the view is kept here solely for unbind.
        view = Utils.findRequiredView(source, R.id.layout_outingbook_back, "method 'onBack'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
    }

    /**
     * A second call throws. Only the six assigned fields are cleared; backButtonView exists only
     * in this class, so removing its listener is all the cleanup it needs.
     */
    @Override
    public void unbind() {
        BaseOutingBookActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.titleTextView = null;
        target.noItemsTextView = null;
        target.loadingIndicator = null;
        target.headerLayout = null;
        target.addButton = null;

        addButtonView.setOnClickListener(null);
        addButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
