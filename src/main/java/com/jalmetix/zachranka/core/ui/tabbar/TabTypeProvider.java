/*
 * A Dagger Factory that supplies the deep link the tab bar was launched with. get delegates to the
 * static provideTabType, which reads TabBarModule on each call and rejects a null value.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import app.deeplink.DeepLink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabTypeProvider implements Factory<DeepLink> {
  private final TabBarActivityComponent.TabBarModule module;

  public TabTypeProvider(TabBarActivityComponent.TabBarModule module) {
    this.module = module;
  }

  @Override
  public DeepLink get() {
    return provideTabType(module);
  }

  public static TabTypeProvider create(TabBarActivityComponent.TabBarModule module) {
    return new TabTypeProvider(module);
  }

  public static DeepLink provideTabType(TabBarActivityComponent.TabBarModule instance) {
    // The module's constructor stores the deep link without a default, so a module built with a
    // null link makes this call throw.
    return Preconditions.checkNotNullFromProvides(instance.getPresenter());
  }
}
