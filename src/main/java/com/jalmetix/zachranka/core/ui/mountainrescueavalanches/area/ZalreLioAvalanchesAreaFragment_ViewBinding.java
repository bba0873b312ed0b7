/*
 * Binds the area name text view of the area fragment by id when constructed. unbind clears that
 * field and drops the fragment reference, so a second unbind throws IllegalStateException.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

public class ZalreLioAvalanchesAreaFragment_ViewBinding implements Unbinder {
	private ZalreLioAvalanchesAreaFragment target;

	public ZalreLioAvalanchesAreaFragment_ViewBinding(ZalreLioAvalanchesAreaFragment target, View source) {
		this.target = target;

		target.areaNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_itemmountainrescueavalanchesarea_areaname, "field 'areaNameTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		ZalreLioAvalanchesAreaFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.areaNameTextView = null;
	}
}
