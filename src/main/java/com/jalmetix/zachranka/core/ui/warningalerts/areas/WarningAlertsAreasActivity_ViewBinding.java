/*
 * Connects WarningAlertsAreasActivity's annotated fields and click handlers to views inside a
 * given root view, and undoes this on unbind. The constructor looks up the list, title, clear
 * button and loading indicator, then installs debounced listeners on the clear and back controls.
 * unbind clears those fields and listeners and may be called only once per binding.
 */
package com.jalmetix.zachranka.core.ui.warningalerts.areas;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

public class WarningAlertsAreasActivity_ViewBinding implements Unbinder
{

    private WarningAlertsAreasActivity target;

    private View clearButtonView;

    private View backButtonView;

    /**
     * Every lookup is required, so a missing id fails here with the description string naming the
     * field or method.
     */
    public WarningAlertsAreasActivity_ViewBinding(final WarningAlertsAreasActivity activity, View source)
    {
        target = activity;

        activity.recycler = Utils.findRequiredViewAsType(source,
                R.id.recycler_warningalertsareas, "field 'recycler'", RecyclerView.class);

        activity.titleTextView = Utils.findRequiredViewAsType(source,
                R.id.textview_warningalertsareas_title, "field 'titleTextView'", TextView.class);

        // The clear button is fetched once as a plain View, so the same reference can be cast for
        // the field and also used to hold the listener that unbind removes.
        clearButtonView = Utils.findRequiredView(source,
                R.id.button_warningalertsareas_clear, "field 'clearButton' and method 'onClear'");
        activity.clearButton = Utils.castView(clearButtonView,
                R.id.button_warningalertsareas_clear, "field 'clearButton'", AutoImageView.class);
        // The debouncing listener drops further clicks that arrive within the same frame, so a
        // quick double tap calls onClear only once.
        clearButtonView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                activity.onClear();
            }
        });

        activity.loadingIndicator = Utils.findRequiredViewAsType(source,
                R.id.layout_warningalertsareas_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);

        // The back control has no field of its own; it is looked up only to attach the onBack
        // listener.
        backButtonView = Utils.findRequiredView(source, R.id.layout_warningalertsareas_back, "method 'onBack'");
        backButtonView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                activity.onBack();
            }
        });
    }

    @Override
    public void unbind()
    {
        WarningAlertsAreasActivity activity = target;
        // A second unbind finds target already null and throws, so each binding is cleared exactly
        // once.
        if (activity == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.recycler = null;
        activity.titleTextView = null;
        activity.clearButton = null;
        activity.loadingIndicator = null;

        // Removing the listeners releases the anonymous classes that hold the activity.
        clearButtonView.setOnClickListener(null);
        clearButtonView = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }

}
