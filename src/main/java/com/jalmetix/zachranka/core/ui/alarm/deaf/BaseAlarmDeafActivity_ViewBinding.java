/*
 * ButterKnife binding for BaseAlarmDeafActivity that looks up each annotated view, assigns it to
 * the activity's field and wires the activate, chat and cancel buttons to their handler methods.
 * The views that carry click handlers are kept so unbind can detach them. unbind may run only
 * once, and it nulls every bound field before removing the listeners.
 */
package com.jalmetix.zachranka.core.ui.alarm.deaf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.OptionControlLayout;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

public class BaseAlarmDeafActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which makes this field the marker that bindings
   * are still active.
   */
  private BaseAlarmDeafActivity target;

  /**
   * These are kept only so unbind can remove the click listeners set in the constructor.
   */
  private View activateView;
  private View chatView;
  private View cancelView;

  /**
   * Each required lookup throws when the id is missing or the view has the wrong type, so a layout
   * lacking any of these views fails here, not later in the activity.
   */
  public BaseAlarmDeafActivity_ViewBinding(final BaseAlarmDeafActivity target, View source) {
    this.target = target;

    target.deafOptionsLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_options, "field 'deafOptionsLayout'", LinearLayout.class);
    target.deafOptionsZalreLioLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionsmountainrescue, "field 'deafOptionsZalreLioLayout'", LinearLayout.class);
    // The description names both the field and the method, so a missing-view error points to both
    // uses of the id.
    activateView = Utils.findRequiredView(source, R.id.button_alarmdeaf_activate, "field 'activateButton' and method 'onActivate'");
    target.activateButton = Utils.castView(activateView, R.id.button_alarmdeaf_activate, "field 'activateButton'", AutoBackgroundButton.class);
    // ButterKnife's debouncing listener drops repeated rapid clicks before doClick reaches the
    // activity's handler.
    activateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivate();
      }
    });
    chatView = Utils.findRequiredView(source, R.id.button_alarmdeaf_chat, "field 'chatButton' and method 'onChat'");
    target.chatButton = Utils.castView(chatView, R.id.button_alarmdeaf_chat, "field 'chatButton'", AutoBackgroundButton.class);
    chatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChat();
      }
    });
    target.chatButtonLayout = Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_chat, "field 'chatButtonLayout'", RelativeLayout.class);
    target.chatLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_chatloadingindicator, "field 'chatLoadingIndicator'", AVLoadingIndicatorView.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_alarmdeaf_headline, "field 'headlineTextView'", TextView.class);
    // The cancel button is looked up only to attach onCancel. No field keeps it.
    cancelView = Utils.findRequiredView(source, R.id.button_alarmdeaf_cancel, "method 'onCancel'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // listFilteringNull builds the list in the order of its arguments and drops null entries.
    // Required lookups throw instead of returning null, so all nine controls end up in the list.
    target.deafOptionControls = Utils.listFilteringNull(

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optioninjury, "field 'deafOptionControls'", OptionControlLayout.class),

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionheavybleeding, "field 'deafOptionControls'", OptionControlLayout.class),

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionstuffiness, "field 'deafOptionControls'", OptionControlLayout.class),

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optiontrafficaccident, "field 'deafOptionControls'", OptionControlLayout.class),

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionhelpingsomeone, "field 'deafOptionControls'", OptionControlLayout.class),

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionchestpain, "field 'deafOptionControls'", OptionControlLayout.class),

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionallergicreaction, "field 'deafOptionControls'", OptionControlLayout.class),

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionstomachache, "field 'deafOptionControls'", OptionControlLayout.class),

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionunconsciousness, "field 'deafOptionControls'", OptionControlLayout.class));
    // This list holds four controls in annotation order. It is the list setVideoButtonEnabled
    // shows or hides as a group through deafOptionsZalreLioLayout.
    target.deafOptionControlsZalreLio = Utils.listFilteringNull(

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionavalanche, "field 'deafOptionControlsZalreLio'", OptionControlLayout.class),

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionlost, "field 'deafOptionControlsZalreLio'", OptionControlLayout.class),

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optiondeadlock, "field 'deafOptionControlsZalreLio'", OptionControlLayout.class),

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_optionmountaininjury, "field 'deafOptionControlsZalreLio'", OptionControlLayout.class));
    // Three rows are collected here and two below. onConfigChanged resizes both lists.
    target.deafOptionControlsRows = Utils.listFilteringNull(

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_rowfirst, "field 'deafOptionControlsRows'", LinearLayout.class),

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_rowsecond, "field 'deafOptionControlsRows'", LinearLayout.class),

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_rowthird, "field 'deafOptionControlsRows'", LinearLayout.class));
    target.deafOptionControlsZalreLioRows = Utils.listFilteringNull(

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_rowmountainrescuefirst, "field 'deafOptionControlsZalreLioRows'", LinearLayout.class),

      Utils.findRequiredViewAsType(source, R.id.layout_alarmdeaf_rowmountainrescuesecond, "field 'deafOptionControlsZalreLioRows'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    BaseAlarmDeafActivity target = this.target;
    // A second call throws instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is why announceHeadline checks headlineTextView for null after its
    // delay.
    target.deafOptionsLayout = null;
    target.deafOptionsZalreLioLayout = null;
    target.activateButton = null;
    target.chatButton = null;
    target.chatButtonLayout = null;
    target.chatLoadingIndicator = null;
    target.headlineTextView = null;
    target.deafOptionControls = null;
    target.deafOptionControlsZalreLio = null;
    target.deafOptionControlsRows = null;
    target.deafOptionControlsZalreLioRows = null;

    // Removing the listeners stops a late click from calling a handler on an activity whose fields
    // are already null.
    activateView.setOnClickListener(null);
    activateView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
