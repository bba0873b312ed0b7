/*
 * Static setters that write straight into BaseLauncherActivity's package-private injected fields:
 * setUpdateManager fills updateManager, setFeatureFlags fills maintenanceConfig and setAppState
 * fills appState.
 */
package com.jalmetix.zachranka.core.ui.launcher;

import app.config.MaintenanceConfig;

import appupdate.AppUpdateChecker;

import com.jalmetix.zachranka.core.data.store.UserStore;

public final class BaseLauncherActivityInjector {
  public static void setUpdateManager(BaseLauncherActivity target, AppUpdateChecker value) {
    target.updateManager = value;
  }

  public static void setFeatureFlags(BaseLauncherActivity target, MaintenanceConfig value) {
    target.maintenanceConfig = value;
  }

  public static void setAppState(BaseLauncherActivity target, UserStore value) {
    target.appState = value;
  }
}
