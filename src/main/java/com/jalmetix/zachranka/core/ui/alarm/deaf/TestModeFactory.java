/*
 * Dagger factory that supplies the test-mode flag from an AlarmDeafArgs holder. Both get and the
 * static provideTestMode read the same flag, so the value is fixed once the holder is built.
 */
package com.jalmetix.zachranka.core.ui.alarm.deaf;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TestModeFactory implements Factory<Boolean> {
  private final AlarmDeafModule.AlarmDeafArgs args;

  public TestModeFactory(AlarmDeafModule.AlarmDeafArgs args) {
    this.args = args;
  }

  @Override
  public Boolean get() {
    // get boxes the primitive from provideTestMode into a Boolean.
    return provideTestMode(args);
  }

  public static TestModeFactory create(AlarmDeafModule.AlarmDeafArgs args) {
    return new TestModeFactory(args);
  }

  // This static form gives the flag without creating a factory instance.
  public static boolean provideTestMode(AlarmDeafModule.AlarmDeafArgs args) {
    return args.isTestMode();
  }
}
