/*
 * Supplies the app region from a FilterModule to the injector; get delegates to provideRegion.
 */
package com.jalmetix.zachranka.core.ui.filter;

import com.jalmetix.zachranka.core.ui.filter.FilterComponent.FilterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.deeplink.AppRegion;

public final class RegionFactory implements Factory<AppRegion> {
  private final FilterModule module;

  public RegionFactory(FilterModule module) {
    this.module = module;
  }

  public static RegionFactory create(FilterModule module) {
    return new RegionFactory(module);
  }

  /**
   * Throws a NullPointerException when the module's region is null, as happens when the filter
   * Intent had no region extra.
   */
  public static AppRegion provideRegion(FilterModule module) {
    return Preconditions.checkNotNullFromProvides(module.getRegion());
  }

  @Override
  public AppRegion get() {
    return provideRegion(module);
  }
}
