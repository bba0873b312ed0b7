package com.jalmetix.zachranka.core.ui.poicategory;

import app.deeplink.AppRegion;

public final class PoiCategoryRegionProvider implements dagger.internal.Factory {
  private final PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args;

  public PoiCategoryRegionProvider(PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args) {
    this.args = args;
  }

  @Override
  public AppRegion get() {
    return getRegion(args);
  }

  public static PoiCategoryRegionProvider create(
      PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args) {
    return new PoiCategoryRegionProvider(args);
  }

  /**
   * The region is not returned as stored but passed through
   * Preconditions.checkNotNullFromProvides, so get() and this static path give the same result.
   */
  public static AppRegion getRegion(PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(args.getRegion());
  }
}
