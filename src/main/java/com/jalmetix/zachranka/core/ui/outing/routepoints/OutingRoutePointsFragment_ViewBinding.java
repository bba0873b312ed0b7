/*
 * Binds the fragment's recycler and continue button and wires the button to onContinue, then
 * undoes both in unbind. The button view is also kept in its own field so unbind can remove the
 * click listener after the fragment's fields are cleared.
 */
package com.jalmetix.zachranka.core.ui.outing.routepoints;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

import eu.jalmetix.notruf.R;

public class OutingRoutePointsFragment_ViewBinding implements Unbinder {
  private OutingRoutePointsFragment target;

  private View view;

  public OutingRoutePointsFragment_ViewBinding(final OutingRoutePointsFragment target, View source) {
    this.target = target;

    View view;
    target.routePointsRecycler = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_outingroutepoints_routepoints, "field 'routePointsRecycler'", RecyclerView.class);
    // One lookup serves both the field and the click handler. The description names both, so a
    // missing view reports each of them.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button_outingroutepoints_continue, "field 'continueButton' and method 'onContinue'");
    target.continueButton = butterknife.internal.Utils.castView(view, R.id.button_outingroutepoints_continue, "field 'continueButton'", AutoBackgroundButton.class);
    this.view = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come right after one it has
    // handled, so a quick double tap should call onContinue only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    OutingRoutePointsFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routePointsRecycler = null;
    target.continueButton = null;

    // Removes the listener, which refers to target, so the button no longer keeps the fragment in
    // memory.
    view.setOnClickListener(null);
    view = null;
  }
}
