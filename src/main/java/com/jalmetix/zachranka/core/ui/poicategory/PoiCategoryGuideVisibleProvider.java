/*
 * Dagger factory that hands out the guide-visible flag of one PoiCategoryFragmentArgs: get() boxes
 * what the static isGuideVisible returns, so both paths read the same stored field, and create
 * builds a factory bound to those args.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

public final class PoiCategoryGuideVisibleProvider implements dagger.internal.Factory {
  private final PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args;

  public PoiCategoryGuideVisibleProvider(PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args) {
    this.args = args;
  }

  @Override
  public Boolean get() {
    return isGuideVisible(args);
  }

  public static PoiCategoryGuideVisibleProvider create(
      PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args) {
    return new PoiCategoryGuideVisibleProvider(args);
  }

  public static boolean isGuideVisible(PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args) {
    return args.isGuideVisible();
  }
}
