/*
 * Extends the base profile binding with the report-problem tile. The superclass constructor binds
 * the shared views first, then this class wires the extra click listener.
 */
package com.jalmetix.zachranka.core.ui.profile;

import android.view.View;

import eu.jalmetix.notruf.R;

public class ProfileFragment_ViewBinding extends BaseProfileFragment_ViewBinding
{
    private ProfileFragment target;

    private View viewReportProblem;

    public ProfileFragment_ViewBinding(ProfileFragment target, View source)
    {
        super(target, source);
        this.target = target;

        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.layout_profile_reportproblem, "method 'onReportProblem'");
        viewReportProblem = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onReportProblem();
            }
        });
    }

    @Override
    public void unbind()
    {
        // The check uses this class's own target field, because the superclass keeps a separate
        // one; a second unbind throws here.
        if (this.target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewReportProblem.setOnClickListener(null);
        viewReportProblem = null;

        // This class clears its own listener first, then the superclass clears the shared fields
        // and listeners.
        super.unbind();
    }
}
