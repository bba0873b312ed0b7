/*
 * Connects a RadioButtonRecyclerViewAdapter ViewHolder to its row view: the constructor finds the
 * layout_itemradiobutton_radiobutton view and stores it in the holder's radioButtonLayout field,
 * and unbind clears that field again.
 */
package com.jalmetix.zachranka.core.helpers.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.RadioButtonLayout;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

@UiThread
public class RadioButtonRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RadioButtonRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public RadioButtonRecyclerViewAdapter$ViewHolder_ViewBinding(
      RadioButtonRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws when the view is missing or is not a RadioButtonLayout.
    target.radioButtonLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemradiobutton_radiobutton, "field 'radioButtonLayout'", RadioButtonLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadioButtonRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButtonLayout = null;
  }
}
