/*
 * Binds TelnoRixGuideActivity's pager and title views and routes clicks on the back layout to
 * onBack through a debouncing listener. unbind clears those fields and the listener, and throws if
 * it is called a second time.
 */
package com.jalmetix.zachranka.core.ui.telnorix;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

public class TelnoRixGuideActivity_ViewBinding implements Unbinder
{
    private TelnoRixGuideActivity target;

    private View viewBack;

    public TelnoRixGuideActivity_ViewBinding(TelnoRixGuideActivity target, View source)
    {
        this.target = target;

        View view;
        // Required lookups throw if an id is missing or a view has the wrong type.
        target.pager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewpager_psychosocialsupportguide, "field 'pager'", ViewPager2.class);
        target.titleTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_psychosocialsupportguide_title, "field 'titleTextView'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_psychosocialsupportguide_back, "method 'onBack'");
        viewBack = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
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
        TelnoRixGuideActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this runs, the activity's pager null checks stop any running page animation from
        // touching the pager.
        target.pager = null;
        target.titleTextView = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
