/*
 * Binds one info grid cell by assigning the required grid tile view to the holder's field. unbind
 * clears it once and throws if called again.
 */
package com.jalmetix.zachranka.core.ui.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.GridTileLayout;

import eu.jalmetix.notruf.R;

public class InfoAdapter$ViewHolder_ViewBinding implements Unbinder {
	private InfoAdapter.ViewHolder target;

	public InfoAdapter$ViewHolder_ViewBinding(InfoAdapter.ViewHolder target, View source) {
		this.target = target;

		// Binding fails if the item layout lacks this id.
		target.gridTileLayout = Utils.findRequiredViewAsType(source, R.id.layout_itemgridtile, "field 'gridTileLayout'", GridTileLayout.class);
	}

	@Override
	public void unbind() {
		InfoAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.gridTileLayout = null;
	}
}
