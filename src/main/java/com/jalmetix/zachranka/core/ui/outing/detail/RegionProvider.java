/*
 * Supplies the module's region through the Provider interface. provideRegion reads it statically
 * and rejects a null region, and get delegates to it, so both paths throw on null rather than
 * handing null on.
 */
package com.jalmetix.zachranka.core.ui.outing.detail;

import app.deeplink.AppRegion;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegionProvider implements Provider<AppRegion> {
  private final OutingDetailComponent.OutingDetailModule module;

  public RegionProvider(OutingDetailComponent.OutingDetailModule module) {
    this.module = module;
  }

  public static RegionProvider create(OutingDetailComponent.OutingDetailModule module) {
    return new RegionProvider(module);
  }

  public static AppRegion provideRegion(OutingDetailComponent.OutingDetailModule instance) {
    // A null region raises a NullPointerException here, but setupViews replaces a missing region
    // with the default before building the module.
    return Preconditions.checkNotNull(instance.getRegion());
  }

  @Override
  public AppRegion get() {
    return provideRegion(module);
  }
}
