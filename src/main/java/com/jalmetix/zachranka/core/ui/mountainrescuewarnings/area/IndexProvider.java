/*
 * Dagger Factory that reads the page index from ZalreLioWarningsAreaSubcomponent.Module; get boxes
 * the primitive int that the static index returns.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area;

import dagger.internal.Factory;

public final class IndexProvider implements Factory<Integer> {
  private final ZalreLioWarningsAreaSubcomponent.Module module;

  public IndexProvider(ZalreLioWarningsAreaSubcomponent.Module module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return index(module);
  }

  public static IndexProvider create(ZalreLioWarningsAreaSubcomponent.Module module) {
    return new IndexProvider(module);
  }

  /**
   * No null check is needed, because the module stores the index as a primitive.
   */
  public static int index(ZalreLioWarningsAreaSubcomponent.Module instance) {
    return instance.index();
  }
}
