/*
 * Connects the activity's bound view fields and click handlers to the views found under a layout
 * root, and undoes that in unbind. The constructor looks up each required view by ID, checks its
 * type and stores it on the activity. It gives the update, confirm, delete and back views click
 * listeners that forward to onUpdate, onConfirm, onDelete and onBack. Those four views are also
 * kept here, so unbind can remove their listeners after clearing the activity's fields.
 */
package com.jalmetix.zachranka.core.ui.outing.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OutingDetailActivity_ViewBinding implements Unbinder {
  private OutingDetailActivity target;

  private View updateButtonView;

  private View confirmButtonView;

  private View deleteButtonView;

  private View backButtonView;

  /**
   * Every lookup is required, so a layout missing any of these IDs fails here with an exception
   * rather than leaving a null field.
   */
  public OutingDetailActivity_ViewBinding(OutingDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error thrown when the ID is absent or the view
    // has a different type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_outingdetail, "field 'recycler'", RecyclerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingdetail_title, "field 'titleTextView'", TextView.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingdetail_area, "field 'areaTextView'", TextView.class);
    target.activityTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingdetail_activity, "field 'activityTextView'", TextView.class);
    target.activityImageView = Utils.findRequiredViewAsType(source, R.id.imageview_outingdetail_activity, "field 'activityImageView'", ImageView.class);
    // The update view is found once and used both for the field, via castView, and for the
    // listener, so the lookup and the type check are separate steps.
    view = Utils.findRequiredView(source, R.id.button_outingdetail_update, "field 'updateButton' and method 'onUpdate'");
    target.updateButton = Utils.castView(view, R.id.button_outingdetail_update, "field 'updateButton'", AutoBackgroundButton.class);
    updateButtonView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap runs onUpdate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_outingdetail_confirm, "field 'confirmButton' and method 'onConfirm'");
    target.confirmButton = Utils.castView(view, R.id.button_outingdetail_confirm, "field 'confirmButton'", AutoBackgroundButton.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_outingdetail_delete, "field 'deleteButton' and method 'onDelete'");
    target.deleteButton = Utils.castView(view, R.id.button_outingdetail_delete, "field 'deleteButton'", AutoBackgroundButton.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_outingdetail_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
    // The back view binds only a click method and no field, so it is looked up without a type
    // check.
    view = Utils.findRequiredView(source, R.id.layout_outingdetail_back, "method 'onBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    OutingDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the activity's fields, so this binding can never be used again,
    // even if a later step fails.
    this.target = null;

    target.recycler = null;
    target.titleTextView = null;
    target.areaTextView = null;
    target.activityTextView = null;
    target.activityImageView = null;
    target.updateButton = null;
    target.confirmButton = null;
    target.deleteButton = null;
    target.loadingIndicator = null;

    // Each listener captures the activity, so removing them releases the activity from the views.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
