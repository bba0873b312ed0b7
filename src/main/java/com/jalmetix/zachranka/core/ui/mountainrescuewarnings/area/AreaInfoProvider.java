/*
 * Supplies the ZalreLioAreaWarningInfo held by a ZalreLioWarningsAreaSubcomponent.Module as a
 * Dagger Factory, with get and the static areaInfo both reading module.areaInfo().
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaInfoProvider implements Factory<ZalreLioAreaWarningInfo> {
  private final ZalreLioWarningsAreaSubcomponent.Module module;

  public AreaInfoProvider(ZalreLioWarningsAreaSubcomponent.Module module) {
    this.module = module;
  }

  @Override
  public ZalreLioAreaWarningInfo get() {
    return areaInfo(module);
  }

  public static AreaInfoProvider create(ZalreLioWarningsAreaSubcomponent.Module module) {
    return new AreaInfoProvider(module);
  }

  /**
   * Rejects a null area info with Dagger's NullPointerException, for example when the fragment
   * arguments carried no areaWarningInfo parcelable.
   */
  public static ZalreLioAreaWarningInfo areaInfo(ZalreLioWarningsAreaSubcomponent.Module instance) {
    return Preconditions.checkNotNullFromProvides(instance.areaInfo());
  }
}
