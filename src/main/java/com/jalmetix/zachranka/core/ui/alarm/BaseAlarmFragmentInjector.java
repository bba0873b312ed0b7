/*
 * Sets the resources field of any BaseAlarmFragment, whatever its view type, to the given
 * ResourceHelper.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import alarmview.AlarmView;

import app.resources.ResourceHelper;

public final class BaseAlarmFragmentInjector<T extends AlarmView> {
  public static <T extends AlarmView> void setResources(BaseAlarmFragment<T> instance,
      ResourceHelper resources) {
    instance.resources = resources;
  }
}
