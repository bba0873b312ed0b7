/*
 * Binds AlarmFragment's views for ButterKnife on top of the base binding. The constructor looks up
 * each required view, assigns it to the fragment's field, and routes the status row, zalreLio
 * button and top-right button clicks to onStatus, onZalreLio and onDrameTec through debouncing
 * listeners. unbind undoes the bindings here before the base class unbinds its own.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import eu.jalmetix.notruf.R;

public class AlarmFragment_ViewBinding extends BaseAlarmFragment_ViewBinding {
  /**
   * Holds the bound fragment until unbind; null marks the bindings as cleared.
   */
  private AlarmFragment target2;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View statusLayoutView;

  private View zalreLioButtonView;

  private View drameTecButtonView;

  public AlarmFragment_ViewBinding(AlarmFragment target, View source) {
    super(target, source);
    target2 = target;
    View view;
    target.zalreLioTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarm_zalrelio, "field 'zalreLioTextView'", AppCompatTextView.class);
    target.cantTalkLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarm_canttalk, "field 'cantTalkLayout'", RelativeLayout.class);
    target.zalreLioLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarm_zalrelio, "field 'zalreLioLayout'", RelativeLayout.class);
    // A missing required view makes the lookup throw. The description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.layout_alarm_status, "field 'statusLayout' and method 'onStatus'");
    target.statusLayout = Utils.castView(view, R.id.layout_alarm_status, "field 'statusLayout'", RelativeLayout.class);
    statusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStatus();
      }
    });
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarm_status, "field 'statusTextView'", AppCompatTextView.class);
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.imageview_alarm_status, "field 'statusImageView'", ImageView.class);
    target.zalreLioImageView = Utils.findRequiredViewAsType(source, R.id.imageview_alarm_zalrelio, "field 'zalreLioImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_alarm_zalrelio, "method 'onZalreLio'");
    zalreLioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZalreLio();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_alarm_topright, "method 'onDrameTec'");
    drameTecButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDrameTec();
      }
    });
  }

  @Override
  public void unbind() {
    AlarmFragment target = target2;
    // A second unbind throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target2 = null;

    target.zalreLioTextView = null;
    target.cantTalkLayout = null;
    target.zalreLioLayout = null;
    target.statusLayout = null;
    target.statusTextView = null;
    target.statusImageView = null;
    target.zalreLioImageView = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    statusLayoutView.setOnClickListener(null);
    statusLayoutView = null;
    zalreLioButtonView.setOnClickListener(null);
    zalreLioButtonView = null;
    drameTecButtonView.setOnClickListener(null);
    drameTecButtonView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
