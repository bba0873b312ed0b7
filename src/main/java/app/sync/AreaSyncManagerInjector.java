/*
 * Assigns each package-private dependency field of AreaSyncManager. Several methods are named
 * after the factory's providers rather than the field they write, so the target field is noted on
 * each.
 */
package app.sync;

import android.content.Context;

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

public final class AreaSyncManagerInjector {
	public static void injectAuthManager(AreaSyncManager instance, AuthManager authManager) {
		instance.authManager = authManager;
	}

	/**
	 * Writes refresher, which fetchAll and fetchAreas consult per region.
	 */
	public static void injectAreaStore(AreaSyncManager instance, StoreRefresher areaStore) {
		instance.refresher = areaStore;
	}

	/**
	 * Writes notificationStore.
	 */
	public static void injectSettingsStore(AreaSyncManager instance, NotificationStore settingsStore) {
		instance.notificationStore = settingsStore;
	}

	public static void injectUserStore(AreaSyncManager instance, UserStore userStore) {
		instance.userStore = userStore;
	}

	/**
	 * Writes deviceInfo, read by Device.init in fetch.
	 */
	public static void injectSessionStore(AreaSyncManager instance, DeviceInfo sessionStore) {
		instance.deviceInfo = sessionStore;
	}

	/**
	 * Writes areaRepository, the source of the areas sent with every request.
	 */
	public static void injectDeviceStore(AreaSyncManager instance, AreaRepository deviceStore) {
		instance.areaRepository = deviceStore;
	}

	public static void injectContext(AreaSyncManager instance, Context context) {
		instance.context = context;
	}

	public static void injectNetworkManager(AreaSyncManager instance, NetworkManager networkManager) {
		instance.networkManager = networkManager;
	}

	/**
	 * Writes intraService, which builds the API service for each region's request.
	 */
	public static void injectApiService(AreaSyncManager instance, ApiServiceFactory apiService) {
		instance.intraService = apiService;
	}

	/**
	 * Writes bodyTransformer, applied after the auth-error check.
	 */
	public static void injectRepository(AreaSyncManager instance, ResultBodyTransformer repository) {
		instance.bodyTransformer = repository;
	}

	/**
	 * Writes responseTransformer, the last check in each request chain.
	 */
	public static void injectCache(AreaSyncManager instance, NetworkResponseTransformer cache) {
		instance.responseTransformer = cache;
	}

	/**
	 * Writes authErrorTransformer, which is given the user store in each request chain.
	 */
	public static void injectReporter(AreaSyncManager instance, AuthErrorTransformer reporter) {
		instance.authErrorTransformer = reporter;
	}
}
