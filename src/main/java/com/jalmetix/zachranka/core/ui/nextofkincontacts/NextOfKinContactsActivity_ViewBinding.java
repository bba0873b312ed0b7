/*
 * Wires a NextOfKinContactsActivity to its inflated layout. The constructor looks up four views by
 * id and writes them into the activity's fields, then attaches debounced click listeners that call
 * onAdd and onBack. unbind reverses every step: it nulls the four fields and detaches both
 * listeners. It throws on a second call, because the first call clears the target reference.
 */
package com.jalmetix.zachranka.core.ui.nextofkincontacts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

/**
 * Binds the next-of-kin views and the back tap to the activity, and undoes both in unbind.
 */
public class NextOfKinContactsActivity_ViewBinding implements Unbinder
{
    private NextOfKinContactsActivity target;

    private View viewBack;

    private View viewAdd;

    public NextOfKinContactsActivity_ViewBinding(NextOfKinContactsActivity target)
    {
        // Searches from the window's decor view, so the activity's layout must already be in the
        // window, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public NextOfKinContactsActivity_ViewBinding(NextOfKinContactsActivity target, View source)
    {
        this.target = target;

        View view;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_nextofkincontacts_title, "field 'titleTextView'", TextView.class);
        target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.textview_nextofkincontacts_empty, "field 'emptyTextView'", TextView.class);
        target.contactsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_nextofkincontacts_contacts, "field 'contactsRecycler'", RecyclerView.class);
        // The add button is both a bound field and a click target, so one lookup serves both. The
        // view is also kept in viewAdd for unbind.
        view = Utils.findRequiredView(source, R.id.button_nextofkincontacts_add, "field 'addButton' and method 'onAdd'");
        target.addButton = view;
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onAdd();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_nextofkincontacts_back, "method 'onBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind()
    {
        NextOfKinContactsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a second unbind call hits the check above and throws,
        // instead of touching fields that are already nulled.
        this.target = null;

        target.titleTextView = null;
        target.emptyTextView = null;
        target.contactsRecycler = null;
        target.addButton = null;

        viewAdd.setOnClickListener(null);
        viewAdd = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
