/*
 * A Dagger Factory that supplies the deep-link extras map held by TabBarModule. get delegates to
 * the static provideExtras, which reads the module's map on each call and rejects a null result.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import java.util.HashMap;

import app.deeplink.DeepLinkParam;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtrasMapProvider implements Factory<HashMap<DeepLinkParam, Object>> {
  private final TabBarActivityComponent.TabBarModule module;

  public ExtrasMapProvider(TabBarActivityComponent.TabBarModule module) {
    this.module = module;
  }

  @Override
  public HashMap<DeepLinkParam, Object> get() {
    return provideExtras(module);
  }

  public static ExtrasMapProvider create(TabBarActivityComponent.TabBarModule module) {
    return new ExtrasMapProvider(module);
  }

  public static HashMap<DeepLinkParam, Object> provideExtras(
      TabBarActivityComponent.TabBarModule instance) {
    // checkNotNullFromProvides throws if getExtras returns null. TabBarModule's constructor
    // replaces a null map with an empty HashMap, so a module built through it always passes.
    return Preconditions.checkNotNullFromProvides(instance.getExtras());
  }
}
