/*
 * Finds the route point activity's views under a root view, stores them in its fields and routes
 * touch and click events to its handlers. The form layout's touch listener calls
 * onBackgroundTouch; save, delete and back get debouncing click listeners calling onSave, onDelete
 * and onBack. Each view that carries a listener is also kept here, so unbind can still reach it
 * after clearing the activity's fields. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoCompleteTextLayout;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

import eu.jalmetix.notruf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OutingRoutePointDetailActivity_ViewBinding implements Unbinder {
  private OutingRoutePointDetailActivity target;

  /**
   * view is the form layout, view2 save, view3 delete and view4 back; unbind needs these because
   * it nulls the activity's fields first.
   */
  private View view;

  private View view2;

  private View view3;

  private View view4;

  /**
   * The lint suppression covers the touch listener on the form layout, which never calls
   * performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public OutingRoutePointDetailActivity_ViewBinding(OutingRoutePointDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is missing and castView throws when the type differs, so
    // formLayout must be a LinearLayout.
    View view = Utils.findRequiredView(source, R.id.layout_outingroutepointdetail, "field 'formLayout' and method 'onBackgroundTouch'");
    target.formLayout = Utils.castView(view, R.id.layout_outingroutepointdetail, "field 'formLayout'", LinearLayout.class);
    this.view = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The handler's return value decides whether the touch is consumed.
        return target.onBackgroundTouch(touchedView, event);
      }
    });
    target.nameEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_outingroutepointdetail_name, "field 'nameEditTextLayout'", AutoCompleteTextLayout.class);
    target.dateTimeEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_outingroutepointdetail_datetime, "field 'dateTimeEditTextLayout'", EditTextLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingroutepointdetail_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_outingroutepointdetail_save, "field 'saveButton' and method 'onSave'");
    target.saveButton = Utils.castView(view, R.id.button_outingroutepointdetail_save, "field 'saveButton'", AutoBackgroundButton.class);
    this.view2 = view;
    // The debouncing listener drops a click that arrives before the main thread has reset it, so a
    // fast double tap calls onSave only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_outingroutepointdetail_delete, "field 'deleteButton' and method 'onDelete'");
    target.deleteButton = Utils.castView(view, R.id.button_outingroutepointdetail_delete, "field 'deleteButton'", AutoBackgroundButton.class);
    this.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelete();
      }
    });
    // The back view has no activity field; it is looked up only to carry its click listener.
    view = Utils.findRequiredView(source, R.id.layout_outingroutepointdetail_back, "method 'onBack'");
    this.view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    OutingRoutePointDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formLayout = null;
    target.nameEditTextLayout = null;
    target.dateTimeEditTextLayout = null;
    target.titleTextView = null;
    target.saveButton = null;
    target.deleteButton = null;

    // Listeners are removed through the fields kept here, since the activity's view fields are
    // already null.
    view.setOnTouchListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
