/*
 * Dagger factory that yields the module's show-test-button flag; both get and the static helper
 * read the module on each call, so the value is whatever the module was built with.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import dagger.internal.Factory;

public final class FirstFlagFactory implements Factory<Boolean> {
  private final AlarmFragmentComponent.AlarmFragmentModule module;

  public FirstFlagFactory(AlarmFragmentComponent.AlarmFragmentModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return isShowTestButton(module);
  }

  public static FirstFlagFactory create(AlarmFragmentComponent.AlarmFragmentModule module) {
    return new FirstFlagFactory(module);
  }

  public static boolean isShowTestButton(AlarmFragmentComponent.AlarmFragmentModule instance) {
    return instance.isShowTestButton();
  }
}
