/*
 * Supplies the area's page index to injection by reading it from the AreaFragmentModule.
 * proxyIndex returns it as an int, and get returns the same value boxed as Integer.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area;

import dagger.internal.Factory;

/**
 * Provides the area index held by the fragment module.
 */
public final class AreaIndexFactory implements Factory<Integer> {
  private final ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule module;

  public AreaIndexFactory(ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule module) {

    this.module = module;
  }

  public static AreaIndexFactory create(ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule module) {

    return new AreaIndexFactory(module);
  }

  public static int proxyIndex(ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule instance) {
    return instance.getIndex();
  }

  @Override
public Integer get() {
    return proxyIndex(module);
  }
}
