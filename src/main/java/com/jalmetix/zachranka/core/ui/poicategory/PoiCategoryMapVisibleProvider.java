/*
 * Dagger factory that hands out the map-visible flag of one PoiCategoryFragmentArgs: get() boxes
 * what the static isMapVisible returns, so both paths read the same stored field, and create
 * builds a factory bound to those args.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

public final class PoiCategoryMapVisibleProvider implements dagger.internal.Factory {
  private final PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args;

  public PoiCategoryMapVisibleProvider(PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args) {
    this.args = args;
  }

  @Override
  public Boolean get() {
    return isMapVisible(args);
  }

  public static PoiCategoryMapVisibleProvider create(
      PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args) {
    return new PoiCategoryMapVisibleProvider(args);
  }

  public static boolean isMapVisible(PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args) {
    return args.isMapVisible();
  }
}
