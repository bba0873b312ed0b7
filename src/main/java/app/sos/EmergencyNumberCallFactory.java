package app.sos;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import di.Factory;
import messaging.MessageSender;

/**
 * Builds an EmergencyNumberCall on each get() and fills its fields through
 * EmergencyNumberCallInjector. Each provider's get() is called once per instance.
 */
public final class EmergencyNumberCallFactory implements Factory {

  private final inject.Provider<Context> contextProvider;

  private final inject.Provider<UserStore> userStoreProvider;

  private final inject.Provider<DeviceInfo> databaseProvider;

  private final inject.Provider<NetworkManager> networkProvider;

  private final inject.Provider<MessageSender> locationProvider;

  /**
   * Every parameter has a distinct type, so passing them in the wrong order fails to compile.
   * create takes the same order.
   */
  public EmergencyNumberCallFactory(
      inject.Provider<Context> contextProvider,
      inject.Provider<UserStore> userStoreProvider,
      inject.Provider<DeviceInfo> databaseProvider,
      inject.Provider<NetworkManager> networkProvider,
      inject.Provider<MessageSender> locationProvider) {
    this.contextProvider = contextProvider;
    this.userStoreProvider = userStoreProvider;
    this.databaseProvider = databaseProvider;
    this.networkProvider = networkProvider;
    this.locationProvider = locationProvider;
  }

  public static EmergencyNumberCallFactory create(
      inject.Provider<Context> contextProvider,
      inject.Provider<UserStore> userStoreProvider,
      inject.Provider<DeviceInfo> databaseProvider,
      inject.Provider<NetworkManager> networkProvider,
      inject.Provider<MessageSender> locationProvider) {
    return new EmergencyNumberCallFactory(
        contextProvider, userStoreProvider, databaseProvider, networkProvider, locationProvider);
  }

  /**
   * The returned call has none of its fields set.
   */
  public static EmergencyNumberCall newEmergencyNumberCall() {
    return new EmergencyNumberCall();
  }

  @Override
  public EmergencyNumberCall get() {
    EmergencyNumberCall instance = newEmergencyNumberCall();
    EmergencyNumberCallInjector.setContext(instance, contextProvider.get());
    EmergencyNumberCallInjector.setUserStore(instance, userStoreProvider.get());
    EmergencyNumberCallInjector.setDatabase(instance, databaseProvider.get());
    EmergencyNumberCallInjector.setNetworkManager(instance, networkProvider.get());
    EmergencyNumberCallInjector.setLocationProvider(instance, locationProvider.get());
    return instance;
  }
}
