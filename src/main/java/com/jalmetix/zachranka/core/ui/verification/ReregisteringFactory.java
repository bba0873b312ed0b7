/*
 * Supplies the reregistering flag to the dependency graph by reading it from the
 * VerificationModule built in VerificationActivity.setupViews. get and the static
 * provideReregistering both return the module's isReregistering value.
 */
package com.jalmetix.zachranka.core.ui.verification;

public final class ReregisteringFactory implements dagger.internal.Factory {
  private final VerificationComponent.VerificationModule module;

  public ReregisteringFactory(VerificationComponent.VerificationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideReregistering(module);
  }

  public static ReregisteringFactory create(VerificationComponent.VerificationModule module) {
    return new ReregisteringFactory(module);
  }

  public static boolean provideReregistering(VerificationComponent.VerificationModule instance) {
    return instance.isReregistering();
  }
}
