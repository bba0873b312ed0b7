/*
 * Sets the provider's package-private context field, which has no setter.
 */
package data.realm;

import android.content.Context;

public final class IntraRealmProviderInjector {
  public static void injectContext(IntraRealmProvider instance, Context context) {
    instance.context = context;
  }
}
