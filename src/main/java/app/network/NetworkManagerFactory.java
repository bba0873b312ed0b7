/*
 * Builds a NetworkManager in two steps: the constructor receives the context from the first
 * provider, then NetworkManagerSetters.setContext assigns the context from the second. Each get
 * call builds a new manager.
 */
package app.network;

import android.content.Context;

import com.jalmetix.zachranka.core.helpers.network.NetworkManager;
import com.jalmetix.zachranka.core.helpers.network.NetworkManagerSetters;

public final class NetworkManagerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<Context> applicationContextProvider;

  public NetworkManagerFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Context> applicationContextProvider) {
    this.contextProvider = contextProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  public static NetworkManagerFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Context> applicationContextProvider) {
    return new NetworkManagerFactory(contextProvider, applicationContextProvider);
  }

  public static NetworkManager newInstance(Context context) {
    return new NetworkManager(context);
  }

  @Override
  public NetworkManager get() {
    NetworkManager instance = newInstance(contextProvider.get());
    // Runs after construction, so the second provider's context is the one set last; both
    // providers are asked on every get.
    NetworkManagerSetters.setContext(instance, applicationContextProvider.get());
    return instance;
  }
}
