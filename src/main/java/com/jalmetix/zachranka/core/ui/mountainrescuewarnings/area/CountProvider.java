/*
 * Dagger Factory that reads the page count from ZalreLioWarningsAreaSubcomponent.Module; get boxes
 * the primitive int that the static count returns.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area;

import dagger.internal.Factory;

public final class CountProvider implements Factory<Integer> {
  private final ZalreLioWarningsAreaSubcomponent.Module module;

  public CountProvider(ZalreLioWarningsAreaSubcomponent.Module module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return count(module);
  }

  public static CountProvider create(ZalreLioWarningsAreaSubcomponent.Module module) {
    return new CountProvider(module);
  }

  /**
   * No null check is needed, because the module stores the count as a primitive.
   */
  public static int count(ZalreLioWarningsAreaSubcomponent.Module instance) {
    return instance.count();
  }
}
