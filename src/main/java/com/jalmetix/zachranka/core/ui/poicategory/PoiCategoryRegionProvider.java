package com.jalmetix.zachranka.core.ui.poicategory;

import app.deeplink.AppRegion;

public final class PoiCategoryRegionProvider implements xh.c_2 {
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
   * The region is not returned as stored but passed through xh.b_2.d, so get() and this static
   * path give the same result.
   */
  public static AppRegion getRegion(PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args) {
    return xh.b_2.d(args.getRegion());
  }
}
