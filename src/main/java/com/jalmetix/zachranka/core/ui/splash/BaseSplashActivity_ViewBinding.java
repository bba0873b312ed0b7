/*
 * Binds BaseSplashActivity's headline, app name, loading indicator, user info panel and labels,
 * app icon and alarm button from the view tree. It also wires the alarm and start-app buttons to
 * onAlarm and onStartApp. SplashActivity_ViewBinding extends it, calling this constructor first
 * and this unbind last. unbind nulls every bound field, removes both listeners, and throws if run
 * twice.
 */
package com.jalmetix.zachranka.core.ui.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

public class BaseSplashActivity_ViewBinding implements Unbinder {
  private BaseSplashActivity target;

  private View alarmView;

  private View startAppView;

  public BaseSplashActivity_ViewBinding(final BaseSplashActivity target, View source) {
    this.target = target;

    View view;
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_splash_headline, "field 'headlineTextView'", TextView.class);
    target.appNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_splash_appname, "field 'appNameTextView'", TextView.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_splash_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
    target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_splash_userinfo, "field 'userInfoLayout'", RelativeLayout.class);
    target.userInfoNameLabel = Utils.findRequiredViewAsType(source, R.id.textview_splash_userinfoname, "field 'userInfoNameLabel'", TextView.class);
    target.userInfoPhoneLabel = Utils.findRequiredViewAsType(source, R.id.textview_splash_userinfophone, "field 'userInfoPhoneLabel'", TextView.class);
    target.appIconImage = Utils.findRequiredViewAsType(source, R.id.imageview_splash_appicon, "field 'appIconImage'", ImageView.class);
    // The alarm button is both a bound field and a click target. The view is looked up once, cast
    // to AutoBackgroundButton for the field, and also kept in alarmView for unbinding.
    view = Utils.findRequiredView(source, R.id.button_splash_alarm, "field 'alarmButton' and method 'onAlarm'");
    // castView throws if the view with that id is not an AutoBackgroundButton.
    target.alarmButton = Utils.castView(view, R.id.button_splash_alarm, "field 'alarmButton'", AutoBackgroundButton.class);
    alarmView = view;
    // Debounced, so a click arriving while an earlier one is still pending is ignored and a double
    // tap calls onAlarm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAlarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_splash_startapp, "method 'onStartApp'");
    startAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStartApp();
      }
    });
  }

  @Override
  public void unbind() {
    BaseSplashActivity target = this.target;
    // When SplashActivity_ViewBinding calls this through super, this class's own target is still
    // set. The check therefore passes even though the subclass has already cleared its copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headlineTextView = null;
    target.appNameTextView = null;
    target.loadingIndicator = null;
    target.userInfoLayout = null;
    target.userInfoNameLabel = null;
    target.userInfoPhoneLabel = null;
    target.appIconImage = null;
    target.alarmButton = null;

    // Listeners are removed so these views no longer reference the activity through the anonymous
    // classes.
    alarmView.setOnClickListener(null);
    alarmView = null;
    startAppView.setOnClickListener(null);
    startAppView = null;
  }
}
