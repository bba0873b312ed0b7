/*
 * Wires the life-threat fragment's three answer buttons to its handlers. No views are stored on
 * the fragment, and unbind removes each click listener.
 */
package com.jalmetix.zachranka.core.ui.telnorix.lifethreat;

import android.view.View;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TelnoRixLifeThreatFragment_ViewBinding implements Unbinder {
  private TelnoRixLifeThreatFragment target;

  private View positiveView;
  private View maybeView;
  private View negativeView;

  /**
   * findRequiredView throws if any of the three button ids is missing from the layout.
   */
  public TelnoRixLifeThreatFragment_ViewBinding(final TelnoRixLifeThreatFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_psychosocialsupportlifethreat_positive, "method 'onPositive'");
    positiveView = view;
    // DebouncingOnClickListener ignores a click that follows too soon after another, so a double
    // tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onPositive();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_psychosocialsupportlifethreat_maybe, "method 'onMaybe'");
    maybeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMaybe();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_psychosocialsupportlifethreat_negative, "method 'onNegative'");
    negativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onNegative();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners drops the buttons' references back to the fragment.
    positiveView.setOnClickListener(null);
    positiveView = null;
    maybeView.setOnClickListener(null);
    maybeView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
  }
}
