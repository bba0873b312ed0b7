/*
 * The constructor looks up each required view once and fails if an id is missing from the layout.
 * It then gives the fields their views and the buttons their click handlers. unbind reverses all
 * of this so the activity no longer holds its views.
 */
package com.jalmetix.zachranka.core.ui.alarm.zalrelio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

/**
 * Binds the logo and headline of AlarmZalreLioActivity and its confirm and cancel clicks.
 */
public class AlarmZalreLioActivity_ViewBinding implements Unbinder {
  private AlarmZalreLioActivity target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View confirmButtonView;

  private View cancelButtonView;

  public AlarmZalreLioActivity_ViewBinding(final AlarmZalreLioActivity target, View source) {
    this.target = target;

    View view;
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.imageview_alarmzalrelio_logo, "field 'logoImageView'", ImageView.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarmzalrelio_headline, "field 'headlineTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_alarmzalrelio_confirm, "method 'onConfirm'");
    confirmButtonView = view;
    // The listener captures the activity, so it keeps the activity reachable until unbind clears
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_alarmzalrelio_cancel, "method 'onCancel'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    AlarmZalreLioActivity target = this.target;
    // A second unbind throws here instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the bindings as cleared for any later call.
    this.target = null;

    target.logoImageView = null;
    target.headlineTextView = null;

    // Detaching the listeners removes the buttons' references to the activity.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
