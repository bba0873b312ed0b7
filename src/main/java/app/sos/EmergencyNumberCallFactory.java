/*
 * Builds EmergencyNumberCall objects for dependency injection. It keeps one provider per
 * dependency, and each get() call creates a fresh instance and assigns all five dependencies
 * through EmergencyNumberCallInjector before returning it. The static create method and the
 * constructor are equivalent. newEmergencyNumberCall yields an instance with no dependencies set.
 */
package app.sos;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import dagger.internal.Factory;
import app.messaging.MessageSender;

public final class EmergencyNumberCallFactory implements Factory {

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<UserStore> userStoreProvider;

  private final javax.inject.Provider<DeviceInfo> databaseProvider;

  private final javax.inject.Provider<NetworkManager> networkProvider;

  /**
   * Supplies the MessageSender that ends up in the call's field named locationProvider.
   */
  private final javax.inject.Provider<MessageSender> locationProvider;

  public EmergencyNumberCallFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<DeviceInfo> databaseProvider,
      javax.inject.Provider<NetworkManager> networkProvider,
      javax.inject.Provider<MessageSender> locationProvider) {
    this.contextProvider = contextProvider;
    this.userStoreProvider = userStoreProvider;
    this.databaseProvider = databaseProvider;
    this.networkProvider = networkProvider;
    this.locationProvider = locationProvider;
  }

  public static EmergencyNumberCallFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<DeviceInfo> databaseProvider,
      javax.inject.Provider<NetworkManager> networkProvider,
      javax.inject.Provider<MessageSender> locationProvider) {
    return new EmergencyNumberCallFactory(
        contextProvider, userStoreProvider, databaseProvider, networkProvider, locationProvider);
  }

  /**
   * Every injected field of this instance is null; use get() when the dependencies are needed.
   */
  public static EmergencyNumberCall newEmergencyNumberCall() {
    return new EmergencyNumberCall();
  }

  @Override
  public EmergencyNumberCall get() {
    // Each provider is asked once per call, so each instance gets what its provider returns at
    // that moment, not a value captured when the factory was built.
    EmergencyNumberCall instance = newEmergencyNumberCall();
    EmergencyNumberCallInjector.setContext(instance, contextProvider.get());
    EmergencyNumberCallInjector.setUserStore(instance, userStoreProvider.get());
    EmergencyNumberCallInjector.setDatabase(instance, databaseProvider.get());
    EmergencyNumberCallInjector.setNetworkManager(instance, networkProvider.get());
    EmergencyNumberCallInjector.setLocationProvider(instance, locationProvider.get());
    return instance;
  }
}
