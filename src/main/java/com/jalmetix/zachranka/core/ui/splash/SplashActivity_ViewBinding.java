/*
 * Extends the base splash binding with SplashActivity's four layout spacers and its button
 * container. The super constructor binds and wires the base views first. unbind clears this
 * class's fields and then calls super.unbind, which clears the rest.
 */
package com.jalmetix.zachranka.core.ui.splash;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;

import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class SplashActivity_ViewBinding extends BaseSplashActivity_ViewBinding {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    target.appNameBottomSpace = Utils.findRequiredViewAsType(source, R.id.space_splash_appnamebottom, "field 'appNameBottomSpace'", Space.class);
    target.appIconBottomSpace = Utils.findRequiredViewAsType(source, R.id.space_splash_appiconbottom, "field 'appIconBottomSpace'", Space.class);
    target.headlineTopSpace = Utils.findRequiredViewAsType(source, R.id.space_splash_headlinetop, "field 'headlineTopSpace'", Space.class);
    target.loadingIndicatorBottomSpace = Utils.findRequiredViewAsType(source, R.id.space_splash_loadingindicatorbottom, "field 'loadingIndicatorBottomSpace'", Space.class);
    target.buttonsLayout = Utils.findRequiredViewAsType(source, R.id.layout_splash_buttons, "field 'buttonsLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws here, before reaching super.unbind, since this class's target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appNameBottomSpace = null;
    target.appIconBottomSpace = null;
    target.headlineTopSpace = null;
    target.loadingIndicatorBottomSpace = null;
    target.buttonsLayout = null;

    super.unbind();
  }
}
