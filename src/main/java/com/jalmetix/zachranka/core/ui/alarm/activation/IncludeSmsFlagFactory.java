/*
 * A Provider that exposes the includeSms flag of AlarmActivationArgs; get delegates to the static
 * provideIncludeSms and boxes the result.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationModule.AlarmActivationArgs;

import javax.inject.Provider;

public final class IncludeSmsFlagFactory implements Provider<Boolean> {
  private final AlarmActivationArgs args;

  public IncludeSmsFlagFactory(AlarmActivationArgs args) {
    this.args = args;
  }

  public static IncludeSmsFlagFactory create(AlarmActivationArgs args) {
    return new IncludeSmsFlagFactory(args);
  }

  /**
   * Reads the flag at call time and caches nothing, so each get call returns the args' value.
   */
  public static boolean provideIncludeSms(AlarmActivationArgs args) {
    return args.includeSms();
  }

  @Override
  public Boolean get() {
    return provideIncludeSms(args);
  }
}
