/*
 * Binds VerificationActivateFragment's views and wires its click and touch handlers, then removes
 * them in unbind. Every view looked up here is required, so a missing id fails when binding. The
 * activate button and form layout are each bound as a field and also given a handler; the resend
 * button and content layout get a handler only. unbind clears the fragment's fields and then each
 * listener, and throws if it is called twice.
 */
package com.jalmetix.zachranka.core.ui.verification.activate;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

public class VerificationActivateFragment_ViewBinding implements Unbinder {
  private VerificationActivateFragment target;

  private View activateClickView;

  private View formTouchView;

  private View resendClickView;

  private View contentTouchView;

  /**
   * Lint's accessibility warning is suppressed because touch listeners are set here without a
   * performClick call.
   */
  @SuppressLint("ClickableViewAccessibility")
  public VerificationActivateFragment_ViewBinding(final VerificationActivateFragment target,
      View source) {
    this.target = target;

    View view;
    target.codeEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_verificationactivate_code, "field 'codeEditTextLayout'", EditTextLayout.class);
    // One lookup serves both the field and the click handler; castView checks the view's type.
    view = Utils.findRequiredView(source, R.id.button_verificationactivate_activate, "field 'activateButton' and method 'onActivate'");
    target.activateButton = Utils.castView(view, R.id.button_verificationactivate_activate, "field 'activateButton'", AutoBackgroundButton.class);
    activateClickView = view;
    // Debounced, so rapid repeated taps trigger onActivate only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onActivate();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_verificationactivate, "field 'formLayout' and method 'onBackgroundTouch'");
    target.formLayout = Utils.castView(view, R.id.layout_verificationactivate, "field 'formLayout'", RelativeLayout.class);
    formTouchView = view;
    // The handler returns the fragment's result, so a consumed ACTION_DOWN stops at the form
    // layout.
    view.setOnTouchListener(new android.view.View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onBackgroundTouch(touchedView, event);
      }
    });
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_verificationactivate_headline, "field 'headlineTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.textview_verificationactivate_info, "field 'infoTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_verificationactivate_resendcode, "method 'onResendCode'");
    resendClickView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onResendCode();
      }
    });
    // The content layout is bound only for touches and has no field on the fragment.
    view = Utils.findRequiredView(source, R.id.layout_verificationactivate_content, "method 'onContentTouch'");
    contentTouchView = view;
    view.setOnTouchListener(new android.view.View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onContentTouch(touchedView, event);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationActivateFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEditTextLayout = null;
    target.activateButton = null;
    target.formLayout = null;
    target.headlineTextView = null;
    target.infoTextView = null;

    // Listeners are removed so the detached views no longer call into the fragment.
    activateClickView.setOnClickListener(null);
    activateClickView = null;
    formTouchView.setOnTouchListener(null);
    formTouchView = null;
    resendClickView.setOnClickListener(null);
    resendClickView = null;
    contentTouchView.setOnTouchListener(null);
    contentTouchView = null;
  }
}
