package app.format;

import app.storage.HawkStorage;

/**
 * Assigns the injected fields of {@link TextFormatter}.
 */
public final class TextFormatterInjector {
  /**
   * The field is protected, so this setter must stay in app.format.
   */
  public static void setSettings(TextFormatter instance, HawkStorage settings) {
    instance.settings = settings;
  }
}
