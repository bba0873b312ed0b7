/*
 * Builds a DefaultTextFormatter and fills its settings field from the provider through
 * TextFormatterInjector, returning a new formatter on every get() call.
 */
package app.format;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.storage.HawkStorage;

public final class TextFormatterFactory
    implements Factory {
  private final Provider<HawkStorage> settingsProvider;

  public TextFormatterFactory(Provider<HawkStorage> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static TextFormatterFactory create(Provider<HawkStorage> settingsProvider) {
    return new TextFormatterFactory(settingsProvider);
  }

  public static DefaultTextFormatter newFormatter() {
    return new DefaultTextFormatter();
  }

  @Override
  public DefaultTextFormatter get() {
    DefaultTextFormatter instance = newFormatter();
    // settings is assigned after construction, so it stays null until this line runs; formatters
    // made directly with newFormatter never get it.
    TextFormatterInjector.setSettings(instance, settingsProvider.get());
    return instance;
  }
}
