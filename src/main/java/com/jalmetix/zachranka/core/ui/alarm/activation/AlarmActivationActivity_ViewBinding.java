/*
 * Connects AlarmActivationActivity's fields and click handlers to the inflated layout. The
 * constructor looks up each view by id under source and casts it into the matching field. It wires
 * the confirm and cancel buttons to onConfirm and onCancel through debouncing listeners. unbind
 * reverses this by nulling every field and listener, and it may run only once.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

import eu.jalmetix.notruf.R;

public class AlarmActivationActivity_ViewBinding implements Unbinder {
  private AlarmActivationActivity target;

  private View confirmButtonView;

  private View cancelButtonView;

  public AlarmActivationActivity_ViewBinding(final AlarmActivationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.alarmActivationControl = Utils.findRequiredViewAsType(source, R.id.layout_alarmactivation_progress, "field 'alarmActivationControl'", AlarmActivationControlView.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarmactivation_headlineactivation, "field 'headlineTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarmactivation_status, "field 'statusTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarmactivation_info, "field 'infoTextView'", TextView.class);
    target.zalreLioImage = Utils.findRequiredViewAsType(source, R.id.imageview_alarmactivation_zalrelio, "field 'zalreLioImage'", ImageView.class);
    target.confirmationLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarmactivation_confirmation, "field 'confirmationLayout'", LinearLayout.class);
    target.activationLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarmactivation_activation, "field 'activationLayout'", LinearLayout.class);
    // The confirm view is fetched once and serves both as the confirmButton field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.button_alarmactivation_confirm, "field 'confirmButton' and method 'onConfirm'");
    target.confirmButton = Utils.castView(view, R.id.button_alarmactivation_confirm, "field 'confirmButton'", AutoBackgroundButton.class);
    confirmButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs onConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
    // The cancel button has no field, only a click handler, so unbind just clears its listener.
    view = Utils.findRequiredView(source, R.id.button_alarmactivation_cancel, "method 'onCancel'");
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
    AlarmActivationActivity target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alarmActivationControl = null;
    target.headlineTextView = null;
    target.statusTextView = null;
    target.infoTextView = null;
    target.zalreLioImage = null;
    target.confirmationLayout = null;
    target.activationLayout = null;
    target.confirmButton = null;

    // Clearing the listeners drops their references to the activity.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
