/*
 * Supplies the area count to injection by reading it from the AreaFragmentModule that the fragment
 * builds from its arguments. get delegates to the static proxyCount, so both paths return the same
 * module value.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area;

import dagger.internal.Factory;

/**
 * Provides the area count held by the fragment module.
 */
public final class AreaCountFactory implements Factory<Integer> {
  private final ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule module;

  public AreaCountFactory(ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule module) {

    this.module = module;
  }

  public static int proxyCount(ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule instance) {
    return instance.getCount();
  }

  @Override
public Integer get() {
    return proxyCount(module);
  }

  public static AreaCountFactory create(ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule module) {
    return new AreaCountFactory(module);
  }
}
