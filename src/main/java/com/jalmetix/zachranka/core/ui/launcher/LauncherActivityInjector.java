/*
 * Static setters that write LauncherActivity's injected fields directly: setLinkParams sets the
 * AreaRepository and setAlarmStore the NotificationStore.
 */
package com.jalmetix.zachranka.core.ui.launcher;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

public final class LauncherActivityInjector {
  public static void setLinkParams(LauncherActivity target, AreaRepository value) {
    target.linkParams = value;
  }

  public static void setAlarmStore(LauncherActivity target, NotificationStore value) {
    target.alarmStore = value;
  }
}
