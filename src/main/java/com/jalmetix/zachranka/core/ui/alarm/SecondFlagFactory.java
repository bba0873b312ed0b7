/*
 * Dagger factory that yields the module's guardian flag; both get and the static helper read the
 * module on each call, so the value is whatever the module was built with.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import dagger.internal.Factory;

public final class SecondFlagFactory implements Factory<Boolean> {
  private final AlarmFragmentComponent.AlarmFragmentModule module;

  public SecondFlagFactory(AlarmFragmentComponent.AlarmFragmentModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return hasGuardianFlag(module);
  }

  public static SecondFlagFactory create(AlarmFragmentComponent.AlarmFragmentModule module) {
    return new SecondFlagFactory(module);
  }

  public static boolean hasGuardianFlag(AlarmFragmentComponent.AlarmFragmentModule instance) {
    return instance.hasGuardianFlag();
  }
}
