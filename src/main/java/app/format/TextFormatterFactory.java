package app.format;

import factories.InstanceFactory;

import providers.ValueProvider;

import storage.HawkStorage;

public final class TextFormatterFactory
    implements InstanceFactory {
  private final ValueProvider<HawkStorage> settingsProvider;

  public TextFormatterFactory(ValueProvider<HawkStorage> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static TextFormatterFactory create(ValueProvider<HawkStorage> settingsProvider) {
    return new TextFormatterFactory(settingsProvider);
  }

  /**
   * Returns a formatter whose settings are still null. Only get() assigns them.
   */
  public static DefaultTextFormatter newFormatter() {
    return new DefaultTextFormatter();
  }

  @Override
  public DefaultTextFormatter get() {
    // Each call makes a new instance and takes settings from the provider at that moment.
    DefaultTextFormatter instance = newFormatter();
    TextFormatterInjector.setSettings(instance, settingsProvider.get());
    return instance;
  }
}
