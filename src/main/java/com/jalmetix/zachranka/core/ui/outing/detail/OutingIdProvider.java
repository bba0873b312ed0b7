/*
 * Supplies the module's outing ID through the Provider interface, and get boxes the int.
 * provideOutingId reads the same value directly from a module without a provider instance.
 */
package com.jalmetix.zachranka.core.ui.outing.detail;

import javax.inject.Provider;

public final class OutingIdProvider implements Provider<Integer> {
  private final OutingDetailComponent.OutingDetailModule module;

  public OutingIdProvider(OutingDetailComponent.OutingDetailModule module) {
    this.module = module;
  }

  public static OutingIdProvider create(OutingDetailComponent.OutingDetailModule module) {
    return new OutingIdProvider(module);
  }

  public static int provideOutingId(OutingDetailComponent.OutingDetailModule instance) {
    // Returns 0 when the launching Intent had no ID extra, because setupViews passes that default
    // into the module.
    return instance.getOutingId();
  }

  @Override
  public Integer get() {
    return provideOutingId(module);
  }
}
