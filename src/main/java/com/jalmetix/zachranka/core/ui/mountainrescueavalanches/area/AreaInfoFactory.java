package com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Provides the area avalanche info held by the fragment module.
 */
public final class AreaInfoFactory implements Factory<ZalreLioAreaDalleZo> {
  private final ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule module;

  public AreaInfoFactory(ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule module) {

    this.module = module;
  }

  public static AreaInfoFactory create(ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule module) {

    return new AreaInfoFactory(module);
  }

  public static ZalreLioAreaDalleZo proxyInfo(ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule instance) {
    // Unlike count and index, the info passes through Preconditions.checkNotNull before it is handed out,
    // since the module constructor accepts null.
    return Preconditions.checkNotNull(instance.getInfo());
  }

  @Override
public ZalreLioAreaDalleZo get() {
    return proxyInfo(module);
  }
}
