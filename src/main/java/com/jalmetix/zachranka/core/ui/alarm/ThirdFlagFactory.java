/*
 * Dagger factory that yields the module's phone-only flag; both get and the static helper read the
 * module on each call, so the value is whatever the module was built with.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import dagger.internal.Factory;

public final class ThirdFlagFactory implements Factory<Boolean> {
  private final AlarmFragmentComponent.AlarmFragmentModule module;

  public ThirdFlagFactory(AlarmFragmentComponent.AlarmFragmentModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return isPhoneOnlyFlag(module);
  }

  public static ThirdFlagFactory create(AlarmFragmentComponent.AlarmFragmentModule module) {
    return new ThirdFlagFactory(module);
  }

  public static boolean isPhoneOnlyFlag(AlarmFragmentComponent.AlarmFragmentModule instance) {
    return instance.isPhoneOnlyFlag();
  }
}
