/*
 * Dependency-injection factory for ServiceNumberCall. Each get() creates a new instance and fills
 * all five dependencies through ServiceNumberCallInjector, asking each provider once. create and
 * the constructor are equivalent, and newServiceNumberCall returns an instance without
 * dependencies.
 */
package app.sos;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;
import messages.EmergencyMessageBuilder;

import dagger.internal.Factory;

public final class ServiceNumberCallFactory implements Factory {

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Supplies the EmergencyMessageBuilder that turns the configured AlarmState into the message
   * text.
   */
  private final javax.inject.Provider<EmergencyMessageBuilder> callProvider;

  private final javax.inject.Provider<UserStore> userStoreProvider;

  private final javax.inject.Provider<DeviceInfo> databaseProvider;

  private final javax.inject.Provider<NetworkManager> networkProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public ServiceNumberCallFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EmergencyMessageBuilder> callProvider,
      javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<DeviceInfo> databaseProvider,
      javax.inject.Provider<NetworkManager> networkProvider) {
    this.contextProvider = contextProvider;
    this.callProvider = callProvider;
    this.userStoreProvider = userStoreProvider;
    this.databaseProvider = databaseProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static ServiceNumberCallFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EmergencyMessageBuilder> callProvider,
      javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<DeviceInfo> databaseProvider,
      javax.inject.Provider<NetworkManager> networkProvider) {
    return new ServiceNumberCallFactory(
        contextProvider, callProvider, userStoreProvider, databaseProvider, networkProvider);
  }

  /**
   * This instance cannot send until its fields and its configuration are set.
   */
  public static ServiceNumberCall newServiceNumberCall() {
    return new ServiceNumberCall();
  }

  @Override
  public ServiceNumberCall get() {
    // Only configuration is left to the caller, through withConfiguration on the returned
    // instance.
    ServiceNumberCall instance = newServiceNumberCall();
    ServiceNumberCallInjector.setContext(instance, contextProvider.get());
    ServiceNumberCallInjector.setCallProvider(instance, callProvider.get());
    ServiceNumberCallInjector.setUserStore(instance, userStoreProvider.get());
    ServiceNumberCallInjector.setDatabase(instance, databaseProvider.get());
    ServiceNumberCallInjector.setNetworkManager(instance, networkProvider.get());
    return instance;
  }
}
