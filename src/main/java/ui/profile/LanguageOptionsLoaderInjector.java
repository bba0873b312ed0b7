/*
 * Static setters for the loader's three package-private fields. LanguageOptionsLoaderFactory calls
 * all three before it hands out an instance, and a loader needs store and context set before it is
 * observed.
 */
package ui.profile;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.resources.ResourceHelper;

public final class LanguageOptionsLoaderInjector {
  public static void injectContext(LanguageOptionsLoader instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(LanguageOptionsLoader instance, ResourceHelper preferences) {
    instance.preferences = preferences;
  }

  public static void injectStore(LanguageOptionsLoader instance, UserStore store) {
    instance.store = store;
  }
}
