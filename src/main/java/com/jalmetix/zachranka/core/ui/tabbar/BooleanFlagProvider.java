/*
 * A Dagger Factory that supplies the module's from-notification flag as a Boolean. get delegates
 * to the static provideFromNotification, which reads the module on every call, so nothing is
 * cached here.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import dagger.internal.Factory;

public final class BooleanFlagProvider implements Factory<Boolean> {
  private final TabBarActivityComponent.TabBarModule module;

  public BooleanFlagProvider(TabBarActivityComponent.TabBarModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive boolean returned by the module is autoboxed to Boolean.
    return provideFromNotification(module);
  }

  public static BooleanFlagProvider create(TabBarActivityComponent.TabBarModule module) {
    return new BooleanFlagProvider(module);
  }

  public static boolean provideFromNotification(TabBarActivityComponent.TabBarModule instance) {
    return instance.isFromNotification();
  }
}
