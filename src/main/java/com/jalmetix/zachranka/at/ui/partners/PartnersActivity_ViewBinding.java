/*
 * Wires PartnersActivity to its layout in the Butter Knife style. The constructor finds the title
 * view and assigns it to the activity, then attaches debouncing click listeners that forward to
 * onBack and onNv. unbind reverses all of this.
 */
package com.jalmetix.zachranka.at.ui.partners;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

public class PartnersActivity_ViewBinding implements Unbinder {
  private PartnersActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View backView;

  private View nvView;

  public PartnersActivity_ViewBinding(final PartnersActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the source layout, and names the field in
    // the message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_partners_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_partners_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partners_nv, "method 'onNv'");
    nvView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNv();
      }
    });
  }

  @Override
  public void unbind() {
    PartnersActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;

    backView.setOnClickListener(null);
    backView = null;
    nvView.setOnClickListener(null);
    nvView = null;
  }
}
