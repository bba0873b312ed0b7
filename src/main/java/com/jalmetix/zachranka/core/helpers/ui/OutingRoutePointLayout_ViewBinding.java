/*
 * Binder that ButterKnife.bind(this) uses for OutingRoutePointLayout. Its constructor looks up
 * each annotated id under the source view and writes the result into the layout's package-visible
 * fields, and unbind writes null back into all eight of them. An instance binds once; a second
 * unbind throws IllegalStateException.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

public class OutingRoutePointLayout_ViewBinding implements Unbinder
{
    /**
     * The layout being bound; null after unbind, which marks this binder as used.
     */
    private OutingRoutePointLayout target;

    public OutingRoutePointLayout_ViewBinding(OutingRoutePointLayout target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if the id is absent or has
        // another type, so the inflated layout must contain every id listed here.
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_layoutoutingroutepoint_headline, "field 'headlineTextView'", AppCompatTextView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_layoutoutingroutepoint_name, "field 'nameTextView'", AppCompatTextView.class);
        target.dateTimeTextView = Utils.findRequiredViewAsType(source, R.id.textview_layoutoutingroutepoint_datetime, "field 'dateTimeTextView'", AppCompatTextView.class);
        target.dateTimeLayout = Utils.findRequiredViewAsType(source, R.id.layout_layoutoutingroutepoint_datetime, "field 'dateTimeLayout'", LinearLayout.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.layout_layoutoutingroutepoint_info, "field 'infoLayout'", LinearLayout.class);
        // The separator is stored as a plain View, so only the id lookup applies, with no type
        // cast.
        target.separatorView = Utils.findRequiredView(source, R.id.view_layoutoutingroutepoint_separatortop, "field 'separatorView'");
        target.nameImageView = Utils.findRequiredViewAsType(source, R.id.imageview_layoutoutingroutepoint_name, "field 'nameImageView'", ImageView.class);
        target.dateTimeImageView = Utils.findRequiredViewAsType(source, R.id.imageview_layoutoutingroutepoint_datetime, "field 'dateTimeImageView'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        OutingRoutePointLayout target = this.target;
        // Clearing target before nulling the fields makes the binder single-use; the layout's
        // onDetachedFromWindow catches and reports the exception a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headlineTextView = null;
        target.nameTextView = null;
        target.dateTimeTextView = null;
        target.dateTimeLayout = null;
        target.infoLayout = null;
        target.separatorView = null;
        target.nameImageView = null;
        target.dateTimeImageView = null;
    }
}
