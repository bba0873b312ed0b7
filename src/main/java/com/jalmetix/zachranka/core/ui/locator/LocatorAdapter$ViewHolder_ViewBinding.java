/*
 * Fills the holder's gridTileLayout, which LocatorAdapter.onBindViewHolder needs set before
 * binding; the required lookup throws when the view is missing or is not a GridTileLayout.
 */
package com.jalmetix.zachranka.core.ui.locator;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.GridTileLayout;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

/**
 * Binds gridTileLayout from R.id.layout_itemgridtile; unbind() nulls it and throws if called
 * twice.
 */
public class LocatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocatorAdapter.ViewHolder target;

  @UiThread
  public LocatorAdapter$ViewHolder_ViewBinding(LocatorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.gridTileLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemgridtile, "field 'gridTileLayout'", GridTileLayout.class);
  }

  @Override
  public void unbind() {
    LocatorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridTileLayout = null;
  }
}
