/*
 * Supplies the confirmation flag from an ExplanationModule as an injectable Boolean. get delegates
 * to the static provider, which just returns the value the module was built with; that value is
 * false unless the launch Intent asked for confirmation.
 */
package com.jalmetix.zachranka.core.ui.explanation;

import com.jalmetix.zachranka.core.ui.explanation.ExplanationComponent.ExplanationModule;

import dagger.internal.Factory;

public final class ConfirmationRequestedFactory implements Factory<Boolean> {
  private final ExplanationModule module;

  public ConfirmationRequestedFactory(ExplanationModule module) {
    this.module = module;
  }

  public static ConfirmationRequestedFactory create(ExplanationModule module) {
    return new ConfirmationRequestedFactory(module);
  }

  public static boolean provideConfirmationRequested(ExplanationModule module) {
    return module.isConfirmationRequested();
  }

  @Override
  public Boolean get() {
    return provideConfirmationRequested(module);
  }
}
