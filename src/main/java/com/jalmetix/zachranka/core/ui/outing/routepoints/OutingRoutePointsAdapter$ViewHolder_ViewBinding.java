/*
 * Connects the views of an inflated route point row to the ViewHolder's fields and disconnects
 * them again. The constructor looks up each view by id in the given source view and casts it to
 * the field's type. unbind() then sets every field back to null. The holder is kept in target only
 * until unbind runs, and a second unbind call fails rather than clearing twice.
 */
package com.jalmetix.zachranka.core.ui.outing.routepoints;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.OutingRoutePointLayout;

import eu.jalmetix.notruf.R;

public class OutingRoutePointsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutingRoutePointsAdapter.ViewHolder target;

  public OutingRoutePointsAdapter$ViewHolder_ViewBinding(OutingRoutePointsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is missing from
    // the row layout or the view has a different type. The quoted field name appears in that
    // message, so a layout change shows up when the holder is created.
    target.outingRoutePointLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_itemoutingroutepoint_outingroutepoint, "field 'outingRoutePointLayout'", OutingRoutePointLayout.class);
    target.buttonAddLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_itemoutingroutepoint_buttonadd, "field 'buttonAddLayout'", RelativeLayout.class);
    target.addButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button_itemoutingroutepoint_add, "field 'addButton'", AutoBackgroundButton.class);
    target.addButtonTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_itemoutingroutepoint_buttonadd, "field 'addButtonTextView'", TextView.class);
    target.addButtonImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imageview_itemoutingroutepoint_buttonadd, "field 'addButtonImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    OutingRoutePointsAdapter.ViewHolder target = this.target;
    // target is null only after a previous unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding no longer holds the holder, even though the
    // view fields are nulled afterwards.
    this.target = null;

    target.outingRoutePointLayout = null;
    target.buttonAddLayout = null;
    target.addButton = null;
    target.addButtonTextView = null;
    target.addButtonImageView = null;
  }
}
