/*
 * Wires the DrameTec fragment's views and click handlers from its inflated layout. The skip button
 * is stored as a field and also gets a click listener; the activate button only gets a listener.
 * The description text is stored as a field. unbind reverses all of this once.
 */
package com.jalmetix.zachranka.core.ui.outing.drametec;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

import eu.jalmetix.notruf.R;

public class OutingDrameTecFragment_ViewBinding implements Unbinder {
  private OutingDrameTecFragment target;

  /**
   * Kept only so unbind can remove the listener it installs.
   */
  private View skipButtonView;

  private View activateButtonView;

  public OutingDrameTecFragment_ViewBinding(OutingDrameTecFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the skipButton field and the onSkip handler; the message names both
    // for the error thrown if the id is absent.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button_outingguardianangel_skip, "field 'skipButton' and method 'onSkip'");
    target.skipButton = butterknife.internal.Utils.castView(view, R.id.button_outingguardianangel_skip, "field 'skipButton'", AutoBackgroundButton.class);
    skipButtonView = view;
    // DebouncingOnClickListener drops clicks that follow too soon after a handled click, so a
    // double tap calls onSkip once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSkip(
        );
      }
    });
    target.descriptionTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_outingguardianangel_description, "field 'descriptionTextView'", TextView.class);
    // The activate button has no field on the fragment; it is found only to attach the onActivate
    // listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button_outingguardianangel_activate, "method 'onActivate'");
    activateButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActivate(
        );
      }
    });
  }

  @Override
  public void unbind() {
    OutingDrameTecFragment target = this.target;
    // Nulling target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skipButton = null;
    target.descriptionTextView = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener objects.
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    activateButtonView.setOnClickListener(null);
    activateButtonView = null;
  }
}
