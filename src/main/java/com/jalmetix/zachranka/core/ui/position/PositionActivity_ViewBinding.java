/*
 * Looks up the required views in the given source view, stores them in PositionActivity's fields,
 * and wires the back row to onBack. unbind undoes this and may run only once. The constructor
 * throws if a required view is missing, using the quoted description in the message.
 */
package com.jalmetix.zachranka.core.ui.position;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

/**
 * Binds the three position texts and the loading indicator of PositionActivity, plus the back
 * row's click handler.
 */
public class PositionActivity_ViewBinding implements Unbinder {
  private PositionActivity target;

  private View backView;

  public PositionActivity_ViewBinding(final PositionActivity activity, View source) {
    this.target = activity;

    activity.coordinatesTextView = Utils.findRequiredViewAsType(source, R.id.textview_position_coordinates, "field 'coordinatesTextView'", TextView.class);
    activity.what3wordsTextView = Utils.findRequiredViewAsType(source, R.id.textview_position_what3words, "field 'what3wordsTextView'", TextView.class);
    activity.addressTextView = Utils.findRequiredViewAsType(source, R.id.textview_position_address, "field 'addressTextView'", TextView.class);
    activity.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_position_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
    // The back row has no activity field, so it is kept here; unbind needs it to remove the
    // listener.
    this.backView = Utils.findRequiredView(source, R.id.layout_position_back, "method 'onBack'");
    // The anonymous listener captures the activity, so the view holds a reference to it until
    // unbind clears the listener. Butter Knife's debouncing drops repeated taps in quick
    // succession.
    this.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    PositionActivity activity = this.target;
    // The target is cleared first, so a second unbind fails the null check above instead of
    // clearing the fields again.
    this.target = null;

    activity.coordinatesTextView = null;
    activity.what3wordsTextView = null;
    activity.addressTextView = null;
    activity.loadingIndicator = null;

    this.backView.setOnClickListener(null);
    this.backView = null;
  }
}
