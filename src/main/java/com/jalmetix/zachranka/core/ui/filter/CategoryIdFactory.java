/*
 * Supplies the POI category id from a FilterModule as an injectable Integer. The value is 0 when
 * the filter Intent carried no poiCategoryId extra, because FilterActivity reads it with that
 * default.
 */
package com.jalmetix.zachranka.core.ui.filter;

import com.jalmetix.zachranka.core.ui.filter.FilterComponent.FilterModule;

import dagger.internal.Factory;

public final class CategoryIdFactory implements Factory<Integer> {
  private final FilterModule module;

  public CategoryIdFactory(FilterModule module) {
    this.module = module;
  }

  public static int provideCategoryId(FilterModule module) {
    return module.getCategoryId();
  }

  public static CategoryIdFactory create(FilterModule module) {
    return new CategoryIdFactory(module);
  }

  @Override
  public Integer get() {
    return provideCategoryId(module);
  }
}
