/*
 * Connects a CheckboxRecyclerViewAdapter ViewHolder to its row view: the constructor finds the
 * layout_itemcheckbox_checkbox view and stores it in the holder's checkboxLayout field, and unbind
 * clears that field again.
 */
package com.jalmetix.zachranka.core.helpers.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.CheckboxLayout;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

@UiThread
public class CheckboxRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckboxRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public CheckboxRecyclerViewAdapter$ViewHolder_ViewBinding(CheckboxRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws when the view is missing or is not a CheckboxLayout.
    target.checkboxLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemcheckbox_checkbox, "field 'checkboxLayout'", CheckboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckboxRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxLayout = null;
  }
}
