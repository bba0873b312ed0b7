/*
 * Builds SosIncidentSender objects for dependency injection. Each of the six dependencies is held
 * as a provider, and every get call creates a new sender and fills its fields through
 * SosIncidentSenderInjector with values taken from those providers at that call. The sender is
 * fully populated before it is returned, which prepare relies on, since it reads the user store,
 * device store, network manager and context.
 */
package app.sos;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.network.response.ResultBodyTransformer;

import api.ApiServiceFactory;

public final class SosIncidentSenderFactory implements javax.inject.Provider<SosIncidentSender> {
    private final javax.inject.Provider<ApiServiceFactory> serviceFactory;
    private final javax.inject.Provider<ResultBodyTransformer> schedulerProvider;
    private final javax.inject.Provider<UserStore> userStore;
    private final javax.inject.Provider<DeviceInfo> deviceStore;
    private final javax.inject.Provider<Context> context;
    private final javax.inject.Provider<NetworkManager> networkManager;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get.
     */
    public SosIncidentSenderFactory(javax.inject.Provider<ApiServiceFactory> serviceFactoryProvider, javax.inject.Provider<ResultBodyTransformer> schedulerProvider, javax.inject.Provider<UserStore> userStoreProvider, javax.inject.Provider<DeviceInfo> deviceStoreProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<NetworkManager> networkManagerProvider) {
        serviceFactory = serviceFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        userStore = userStoreProvider;
        deviceStore = deviceStoreProvider;
        context = contextProvider;
        networkManager = networkManagerProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same six providers.
     */
    public static SosIncidentSenderFactory create(javax.inject.Provider<ApiServiceFactory> serviceFactoryProvider, javax.inject.Provider<ResultBodyTransformer> schedulerProvider, javax.inject.Provider<UserStore> userStoreProvider, javax.inject.Provider<DeviceInfo> deviceStoreProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<NetworkManager> networkManagerProvider) {
        return new SosIncidentSenderFactory(serviceFactoryProvider, schedulerProvider, userStoreProvider, deviceStoreProvider, contextProvider, networkManagerProvider);
    }

    /**
     * Creates a bare sender with every injected field still null; prepare must not be called on it
     * until the fields are set.
     */
    public static SosIncidentSender newInstance() {
        return new SosIncidentSender();
    }

    @Override
    public SosIncidentSender get() {
        // Each call returns a new instance, so request state set by prepare on one sender does not
        // reach another.
        SosIncidentSender instance = newInstance();
        SosIncidentSenderInjector.setServiceFactory(instance, this.serviceFactory.get());
        SosIncidentSenderInjector.setSchedulerProvider(instance, this.schedulerProvider.get());
        SosIncidentSenderInjector.setUserStore(instance, this.userStore.get());
        SosIncidentSenderInjector.setDeviceStore(instance, this.deviceStore.get());
        SosIncidentSenderInjector.setContext(instance, this.context.get());
        SosIncidentSenderInjector.setNetworkManager(instance, this.networkManager.get());
        return instance;
    }
}
