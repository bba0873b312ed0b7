/*
 * Writes the badge's background layout and title view from the source view by id into its fields,
 * failing with an exception naming the field if either is missing or of another type; unbind sets
 * both back to null and throws IllegalStateException if called a second time.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

public class BadgeView_ViewBinding implements Unbinder {
  private BadgeView target;

  public BadgeView_ViewBinding(BadgeView target, View source) {
    this.target = target;

    target.backgroundLayout = Utils.findRequiredViewAsType(source, R.id.layout_badgeview, "field 'backgroundLayout'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_badgeview_title, "field 'titleTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BadgeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail.
    this.target = null;

    target.backgroundLayout = null;
    target.titleTextView = null;
  }
}
