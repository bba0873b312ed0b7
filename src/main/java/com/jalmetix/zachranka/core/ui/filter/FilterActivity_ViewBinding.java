/*
 * Connects FilterActivity's view fields and click handlers to its layout, and disconnects them
 * once. The constructor looks up each view by id, failing if one is missing, and assigns it to the
 * activity. Clicks on clear, save and back go through debouncing listeners to onClear, onSave and
 * onBack. unbind nulls the five view fields and removes those three listeners; a second call
 * throws.
 */
package com.jalmetix.zachranka.core.ui.filter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  /**
   * These views are held only so that unbind can remove their listeners; the back view has no
   * activity field of its own.
   */
  private View clearView;
  private View saveView;
  private View backView;

  public FilterActivity_ViewBinding(final FilterActivity activity, View source) {
    this.target = activity;

    activity.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_filter, "field 'recycler'", RecyclerView.class);
    activity.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_filter_title, "field 'titleTextView'", TextView.class);
    View clearButtonView = Utils.findRequiredView(source, R.id.button_filter_clear, "field 'clearButton' and method 'onClear'");
    activity.clearButton = Utils.castView(clearButtonView, R.id.button_filter_clear, "field 'clearButton'", AutoImageView.class);
    this.clearView = clearButtonView;
    clearButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClear();
        return;
      }
    });
    activity.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_filter_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
    View saveButtonView = Utils.findRequiredView(source, R.id.button_filter_save, "field 'saveButton' and method 'onSave'");
    activity.saveButton = Utils.castView(saveButtonView, R.id.button_filter_save, "field 'saveButton'", AutoBackgroundButton.class);
    this.saveView = saveButtonView;
    saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onSave();
        return;
      }
    });
    // Only the listener needs this view, so it is stored here and never assigned to the activity.
    this.backView = Utils.findRequiredView(source, R.id.layout_filter_back, "method 'onBack'");
    this.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onBack();
        return;
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks the bindings as already cleared, so repeat calls throw.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }


    FilterActivity activity = this.target;
    this.target = null;

    // Fields read later, such as titleTextView in focusTitle, are null after this.
    activity.recycler = null;
    activity.titleTextView = null;
    activity.clearButton = null;
    activity.loadingIndicator = null;
    activity.saveButton = null;

    this.clearView.setOnClickListener(null);
    this.clearView = null;
    this.saveView.setOnClickListener(null);
    this.saveView = null;
    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
