/*
 * Static setters that write straight into the protected fields of any BaseUpdateChecker, reachable
 * because both classes share the appupdate package; nothing is checked, so a null argument leaves
 * that field null.
 */
package appupdate;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import app.storage.HawkStorage;
import app.intent.ExternalIntents;

public final class AppUpdateCheckerInjector {
  public static void setContext(BaseUpdateChecker instance, Context context) {
    instance.context = context;
  }

  public static void setMetadataStore(BaseUpdateChecker instance, DeviceInfo metadataStore) {
    instance.metadataStore = metadataStore;
  }

  public static void setSettings(BaseUpdateChecker instance, ExternalIntents settings) {
    instance.settings = settings;
  }

  public static void setStorage(BaseUpdateChecker instance, HawkStorage storage) {
    instance.storage = storage;
  }
}
