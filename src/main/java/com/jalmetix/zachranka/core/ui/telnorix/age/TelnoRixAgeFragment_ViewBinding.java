/*
 * Binds the age fragment's layout into its fields and routes touches and the submit click to its
 * methods. unbind reverses this: it clears the fields and removes the listeners.
 */
package com.jalmetix.zachranka.core.ui.telnorix.age;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

import eu.jalmetix.notruf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TelnoRixAgeFragment_ViewBinding implements Unbinder {
  private TelnoRixAgeFragment target;

  private View formLayoutView;
  private View submitButtonView;
  private View contentView;

  /**
   * findRequiredView throws if an id is missing from the layout, so every bound view must exist in
   * it.
   */
  @SuppressLint("ClickableViewAccessibility") public TelnoRixAgeFragment_ViewBinding(final TelnoRixAgeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_psychosocialsupportage, "field 'formLayout' and method 'onBackgroundTouch'");
    target.formLayout = Utils.castView(view, R.id.layout_psychosocialsupportage, "field 'formLayout'", RelativeLayout.class);
    formLayoutView = view;
    // The listener returns the fragment's result, so the fragment's logic decides whether this
    // touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        return target.onBackgroundTouch(v, event);
      }
    });
    target.birthYearEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_psychosocialsupportage_birthyear, "field 'birthYearEditTextLayout'", EditTextLayout.class);
    view = Utils.findRequiredView(source, R.id.button_psychosocialsupportage_submit, "field 'submitButton' and method 'onSubmit'");
    target.submitButton = Utils.castView(view, R.id.button_psychosocialsupportage_submit, "field 'submitButton'", AutoBackgroundButton.class);
    submitButtonView = view;
    // DebouncingOnClickListener drops clicks that follow too closely after another, so rapid taps
    // submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSubmit();
      }
    });
    // The content layout gets only a touch listener; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.layout_psychosocialsupportage_content, "method 'onContentTouch'");
    contentView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        return target.onContentTouch(v, event);
      }
    });
  }

  @Override
  public void unbind() {
    TelnoRixAgeFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formLayout = null;
    target.birthYearEditTextLayout = null;
    target.submitButton = null;

    // Removing the listeners drops the views' references back to the fragment.
    formLayoutView.setOnTouchListener(null);
    formLayoutView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    contentView.setOnTouchListener(null);
    contentView = null;
  }
}
