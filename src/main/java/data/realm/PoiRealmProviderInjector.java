/*
 * Sets the provider's package-private context field, which has no setter.
 */
package data.realm;

import android.content.Context;

public final class PoiRealmProviderInjector {
  public static void injectContext(PoiRealmProvider instance, Context context) {
    instance.context = context;
  }
}
