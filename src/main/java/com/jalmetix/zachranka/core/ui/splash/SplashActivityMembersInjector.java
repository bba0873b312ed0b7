/*
 * Injects the splash presenter by assigning it directly to the activity's package-visible
 * presenter field.
 */
package com.jalmetix.zachranka.core.ui.splash;

import app.splash.ChatSplashPresenter;

public final class SplashActivityMembersInjector {


  public static void injectPresenter(SplashActivity instance, ChatSplashPresenter presenter) {
        instance.presenter = presenter;
    };

}
