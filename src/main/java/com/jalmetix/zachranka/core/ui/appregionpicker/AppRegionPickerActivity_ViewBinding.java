/*
 * The constructor finds the region list and wires the back row to onBack. unbind clears both. A
 * second unbind throws because target is already null.
 */
package com.jalmetix.zachranka.core.ui.appregionpicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

/**
 * Binds the region list of AppRegionPickerActivity and the back row's click handler.
 */
public class AppRegionPickerActivity_ViewBinding implements Unbinder {
  private AppRegionPickerActivity target;

  /**
   * The back row is kept so that unbind can detach its listener.
   */
  private View backView;

  public AppRegionPickerActivity_ViewBinding(final AppRegionPickerActivity activity, View source) {
    this.target = activity;

    activity.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_appregionpicker, "field 'recycler'", RecyclerView.class);
    this.backView = Utils.findRequiredView(source, R.id.layout_appregionpicker_back, "method 'onBack'");
    // The listener captures the activity, so it keeps the activity referenced until unbind runs.
    this.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    // The check runs before anything is cleared, so a repeated call changes nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    AppRegionPickerActivity activity = this.target;
    this.target = null;

    activity.recycler = null;

    // Removing the listener drops the row's reference to the activity.
    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
