/*
 * Butter Knife binding for OutingActivityFragment: the constructor finds each required view by id,
 * throwing if one is missing or of the wrong type, and fills the fragment's fields. The area,
 * region and continue views are stored as fields and also given debouncing click listeners that
 * call onArea, onRegion and onContinue. The seven option rows are gathered into
 * activityOptionControls in layout order. unbind nulls the fields and removes the three listeners,
 * and a second unbind throws IllegalStateException.
 */
package com.jalmetix.zachranka.core.ui.outing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.OptionControlLayout;

import eu.jalmetix.notruf.R;

public class OutingActivityFragment_ViewBinding implements Unbinder
{
    private OutingActivityFragment target;

    /**
     * Held only so unbind can remove the click listeners set here.
     */
    private View continueView;
    private View areaView;
    private View regionView;

    public OutingActivityFragment_ViewBinding(final OutingActivityFragment target, View source)
    {
        this.target = target;

        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingactivity_headline, "field 'headlineTextView'", TextView.class);
        target.areaSelectorImageView = Utils.findRequiredViewAsType(source, R.id.imageview_outingactivity_areaselector, "field 'areaSelectorImageView'", ImageView.class);
        target.areaTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingactivity_area, "field 'areaTextView'", TextView.class);
        // Looked up once as a plain View for the listener, then cast to RelativeLayout for the
        // field; the description names both uses for error messages.
        areaView = Utils.findRequiredView(source, R.id.layout_outingactivity_area, "field 'areaLayout' and method 'onArea'");
        target.areaLayout = Utils.castView(areaView, R.id.layout_outingactivity_area, "field 'areaLayout'", RelativeLayout.class);
        // The debouncing listener suppresses rapid repeated clicks, so a double tap does not call
        // onArea twice.
        areaView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onArea();
            }
        });
        target.regionTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingactivity_region, "field 'regionTextView'", TextView.class);
        regionView = Utils.findRequiredView(source, R.id.layout_outingactivity_region, "field 'regionLayout' and method 'onRegion'");
        // Same lookup-then-cast pattern as the area layout.
        target.regionLayout = Utils.castView(regionView, R.id.layout_outingactivity_region, "field 'regionLayout'", RelativeLayout.class);
        regionView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onRegion();
            }
        });
        // Same pattern again for the continue button, cast to AutoBackgroundButton.
        continueView = Utils.findRequiredView(source, R.id.button_outingactivity_continue, "field 'continueButton' and method 'onContinue'");
        target.continueButton = Utils.castView(continueView, R.id.button_outingactivity_continue, "field 'continueButton'", AutoBackgroundButton.class);
        continueView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onContinue();
            }
        });
        // listFilteringNull drops null entries, though findRequiredViewAsType would already have
        // thrown for a missing view; list order matches the @BindViews order.
        target.activityOptionControls = Utils.listFilteringNull(new OptionControlLayout[]{Utils.findRequiredViewAsType(source, R.id.layout_outingactivity_optiontourism, "field 'activityOptionControls'", OptionControlLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_outingactivity_optionmountaineering, "field 'activityOptionControls'", OptionControlLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_outingactivity_optionbicycle, "field 'activityOptionControls'", OptionControlLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_outingactivity_optionskiing, "field 'activityOptionControls'", OptionControlLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_outingactivity_optionskialp, "field 'activityOptionControls'", OptionControlLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_outingactivity_optioncrosscountryskiing, "field 'activityOptionControls'", OptionControlLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_outingactivity_optionother, "field 'activityOptionControls'", OptionControlLayout.class)});
    }

    @Override
    public void unbind()
    {
        OutingActivityFragment target = this.target;
        // Guards against unbinding twice.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Fields are nulled so the fragment's null checks, such as the one on
            // headlineTextView, see an unbound view.
            this.target = null;
            target.headlineTextView = null;
            target.areaSelectorImageView = null;
            target.areaTextView = null;
            target.areaLayout = null;
            target.regionTextView = null;
            target.regionLayout = null;
            target.continueButton = null;
            target.activityOptionControls = null;
            // Listeners are removed so the views stop calling into the fragment.
            areaView.setOnClickListener(null);
            areaView = null;
            regionView.setOnClickListener(null);
            regionView = null;
            continueView.setOnClickListener(null);
            continueView = null;
        }
    }
}
