/*
 * Assigns a GuardianAlarmPresenter to the fragment's presenter field without any check.
 */
package com.jalmetix.zachranka.core.ui.alarm;

public final class AlarmFragmentInjector {
  public static void setFragmentField(AlarmFragment instance, GuardianAlarmPresenter fragmentField) {
    instance.presenter = fragmentField;
  }
}
