/*
 * Butter Knife binding for OutingActivity: the constructor looks up the pager, title and toolbar
 * by id and wires the back layout to onBack through a debouncing listener, throwing if a required
 * view is missing. unbind clears those fields and the listener, which is why the activity
 * null-checks pager and titleTextView in late callbacks; a second unbind throws
 * IllegalStateException.
 */
package com.jalmetix.zachranka.core.ui.outing;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class OutingActivity_ViewBinding implements Unbinder
{
    private OutingActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View backView;

    public OutingActivity_ViewBinding(final OutingActivity target, View source)
    {
        this.target = target;

        target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager_outing, "field 'pager'", ViewPager2.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_outing_title, "field 'titleTextView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.layout_outing_toolbar, "field 'toolbar'", Toolbar.class);
        backView = Utils.findRequiredView(source, R.id.layout_outing_back, "method 'onBack'");
        backView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind()
    {
        OutingActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.pager = null;
            target.titleTextView = null;
            target.toolbar = null;
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
