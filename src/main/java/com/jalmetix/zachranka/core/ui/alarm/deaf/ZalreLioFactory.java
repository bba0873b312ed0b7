/*
 * Dagger factory that supplies the zalreLio flag from an AlarmDeafArgs holder. Both get and the
 * static provideZalreLio read the same flag, so the value is fixed once the holder is built.
 */
package com.jalmetix.zachranka.core.ui.alarm.deaf;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalreLioFactory implements Factory<Boolean> {
  private final AlarmDeafModule.AlarmDeafArgs args;

  public ZalreLioFactory(AlarmDeafModule.AlarmDeafArgs args) {
    this.args = args;
  }

  @Override
  public Boolean get() {
    // get boxes the primitive from provideZalreLio into a Boolean.
    return provideZalreLio(args);
  }

  public static ZalreLioFactory create(AlarmDeafModule.AlarmDeafArgs args) {
    return new ZalreLioFactory(args);
  }

  // This static form gives the flag without creating a factory instance.
  public static boolean provideZalreLio(AlarmDeafModule.AlarmDeafArgs args) {
    return args.isZalreLio();
  }
}
