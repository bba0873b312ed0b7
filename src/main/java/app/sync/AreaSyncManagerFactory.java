/*
 * Implements Dagger's Factory for AreaSyncManager. It keeps twelve providers; get constructs a
 * manager with newInstance, then sets each dependency field through AreaSyncManagerInjector. The
 * constructor already registers one loader per region. Every get asks each provider again, so the
 * manager receives whatever instances the providers return at that moment, including its
 * AuthManager.
 */
package app.sync;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.StoreRefresher;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import api.ApiServiceFactory;

public final class AreaSyncManagerFactory implements Factory<AreaSyncManager> {
	private final Provider<AuthManager> authManagerProvider;

	/**
	 * Supplies the StoreRefresher that becomes the manager's refresher field and decides which
	 * regions need refreshing.
	 */
	private final Provider<StoreRefresher> areaStoreProvider;

	/**
	 * Supplies the NotificationStore kept in the notificationStore field.
	 */
	private final Provider<NotificationStore> settingsStoreProvider;

	private final Provider<UserStore> userStoreProvider;

	/**
	 * Supplies the DeviceInfo that fetch passes to Device.init.
	 */
	private final Provider<DeviceInfo> sessionStoreProvider;

	/**
	 * Supplies the AreaRepository from which fetch reads the default region's areas.
	 */
	private final Provider<AreaRepository> deviceStoreProvider;

	private final Provider<Context> contextProvider;

	private final Provider<NetworkManager> networkManagerProvider;

	private final Provider<ApiServiceFactory> apiServiceProvider;

	/**
	 * Supplies the ResultBodyTransformer stored as bodyTransformer.
	 */
	private final Provider<ResultBodyTransformer> repositoryProvider;

	/**
	 * Supplies the NetworkResponseTransformer stored as responseTransformer, which checks each
	 * response.
	 */
	private final Provider<NetworkResponseTransformer> cacheProvider;

	/**
	 * Supplies the AuthErrorTransformer stored as authErrorTransformer, the first transformer in
	 * each request chain.
	 */
	private final Provider<AuthErrorTransformer> reporterProvider;

	/**
	 * Each parameter has a distinct Provider type, so passing two arguments in swapped order fails
	 * to compile.
	 */
	public AreaSyncManagerFactory(Provider<AuthManager> authManagerProvider,
			Provider<StoreRefresher> areaStoreProvider,
			Provider<NotificationStore> settingsStoreProvider,
			Provider<UserStore> userStoreProvider,
			Provider<DeviceInfo> sessionStoreProvider,
			Provider<AreaRepository> deviceStoreProvider,
			Provider<Context> contextProvider,
			Provider<NetworkManager> networkManagerProvider,
			Provider<ApiServiceFactory> apiServiceProvider,
			Provider<ResultBodyTransformer> repositoryProvider,
			Provider<NetworkResponseTransformer> cacheProvider,
			Provider<AuthErrorTransformer> reporterProvider) {
		this.authManagerProvider = authManagerProvider;
		this.areaStoreProvider = areaStoreProvider;
		this.settingsStoreProvider = settingsStoreProvider;
		this.userStoreProvider = userStoreProvider;
		this.sessionStoreProvider = sessionStoreProvider;
		this.deviceStoreProvider = deviceStoreProvider;
		this.contextProvider = contextProvider;
		this.networkManagerProvider = networkManagerProvider;
		this.apiServiceProvider = apiServiceProvider;
		this.repositoryProvider = repositoryProvider;
		this.cacheProvider = cacheProvider;
		this.reporterProvider = reporterProvider;
	}

	@Override
	public AreaSyncManager get() {
		// The constructor reads only AppRegionStore, so it needs none of the fields injected
		// below.
		AreaSyncManager instance = newInstance();
		// Each call writes a separate field, so the order of these calls does not change the
		// result.
		AreaSyncManagerInjector.injectAuthManager(instance, authManagerProvider.get());
		AreaSyncManagerInjector.injectAreaStore(instance, areaStoreProvider.get());
		AreaSyncManagerInjector.injectSettingsStore(instance, settingsStoreProvider.get());
		AreaSyncManagerInjector.injectUserStore(instance, userStoreProvider.get());
		AreaSyncManagerInjector.injectSessionStore(instance, sessionStoreProvider.get());
		AreaSyncManagerInjector.injectDeviceStore(instance, deviceStoreProvider.get());
		AreaSyncManagerInjector.injectContext(instance, contextProvider.get());
		AreaSyncManagerInjector.injectNetworkManager(instance, networkManagerProvider.get());
		AreaSyncManagerInjector.injectApiService(instance, apiServiceProvider.get());
		AreaSyncManagerInjector.injectRepository(instance, repositoryProvider.get());
		AreaSyncManagerInjector.injectCache(instance, cacheProvider.get());
		AreaSyncManagerInjector.injectReporter(instance, reporterProvider.get());
		return instance;
	}

	/**
	 * Static shortcut for the constructor, taking the same arguments in the same order.
	 */
	public static AreaSyncManagerFactory create(
			Provider<AuthManager> authManagerProvider,
			Provider<StoreRefresher> areaStoreProvider,
			Provider<NotificationStore> settingsStoreProvider,
			Provider<UserStore> userStoreProvider,
			Provider<DeviceInfo> sessionStoreProvider,
			Provider<AreaRepository> deviceStoreProvider,
			Provider<Context> contextProvider,
			Provider<NetworkManager> networkManagerProvider,
			Provider<ApiServiceFactory> apiServiceProvider,
			Provider<ResultBodyTransformer> repositoryProvider,
			Provider<NetworkResponseTransformer> cacheProvider,
			Provider<AuthErrorTransformer> reporterProvider) {
		return new AreaSyncManagerFactory(authManagerProvider, areaStoreProvider, settingsStoreProvider, userStoreProvider, sessionStoreProvider, deviceStoreProvider, contextProvider, networkManagerProvider, apiServiceProvider, repositoryProvider, cacheProvider, reporterProvider);
	}

	/**
	 * Builds a manager with its per-region loaders but with every dependency field still null.
	 */
	public static AreaSyncManager newInstance() {
		return new AreaSyncManager();
	}
}
