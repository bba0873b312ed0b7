package com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;

import factory.Checks;
import factory.InstanceFactory;

/**
 * Provides the area avalanche info held by the fragment module.
 */
public final class AreaInfoFactory implements InstanceFactory<ZalreLioAreaDalleZo> {
  private final ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule module;

  public AreaInfoFactory(ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule module) {

    this.module = module;
  }

  public static AreaInfoFactory create(ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule module) {

    return new AreaInfoFactory(module);
  }

  public static ZalreLioAreaDalleZo proxyInfo(ZalreLioAvalanchesAreaSubcomponent.AreaFragmentModule instance) {
    // Unlike count and index, the info passes through Checks.checkNotNull before it is handed out,
    // since the module constructor accepts null.
    return Checks.checkNotNull(instance.getInfo());
  }

  @Override
public ZalreLioAreaDalleZo get() {
    return proxyInfo(module);
  }
}
