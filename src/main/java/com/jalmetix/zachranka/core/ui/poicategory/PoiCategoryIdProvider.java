/*
 * Dagger factory for the category id in one PoiCategoryFragmentArgs; get() boxes the int from the
 * static getPoiCategoryId, so injection and direct static calls see the same value, and create
 * binds a factory to those args.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

public final class PoiCategoryIdProvider implements dagger.internal.Factory {
  private final PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args;

  public PoiCategoryIdProvider(PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args) {
    this.args = args;
  }

  @Override
  public Integer get() {
    return getPoiCategoryId(args);
  }

  public static int getPoiCategoryId(PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args) {
    return args.getPoiCategoryId();
  }

  public static PoiCategoryIdProvider create(PoiCategoryFragmentComponent.PoiCategoryFragmentArgs args) {
    return new PoiCategoryIdProvider(args);
  }
}
