/*
 * Supplies the preselected region ids from a FilterModule; get delegates to provideRegionIds,
 * which returns the module's own set instance.
 */
package com.jalmetix.zachranka.core.ui.filter;

import com.jalmetix.zachranka.core.ui.filter.FilterComponent.FilterModule;

import java.util.HashSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionIdsFactory implements Factory<HashSet<Integer>> {
  private final FilterModule module;

  public RegionIdsFactory(FilterModule module) {
    this.module = module;
  }

  public static RegionIdsFactory create(FilterModule module) {
    return new RegionIdsFactory(module);
  }

  /**
   * Throws a NullPointerException when the module holds null, which happens if the filter Intent
   * lacked the poiRegionsIds extra.
   */
  public static HashSet<Integer> provideRegionIds(FilterModule module) {
    return Preconditions.checkNotNullFromProvides(module.getRegionIds());
  }

  @Override
  public HashSet<Integer> get() {
    return provideRegionIds(module);
  }
}
