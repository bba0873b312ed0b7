/*
 * Writes a supplied FragmentManager straight into the activity's fragmentManager field, with no
 * checks.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import androidx.fragment.app.FragmentManager;

public final class AlarmActivityInjector {
  public static void setFragmentManager(AlarmActivity instance, FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }
}
