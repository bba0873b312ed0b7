/*
 * Assigns the package-private dependency fields of AuthManager, one method per field; the factory
 * calls all six before returning the manager.
 */
package app.sync;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.network.response.ResultBodyTransformer;
import api.ApiServiceFactory;

public final class AuthManagerInjector {
	public static void injectContext(AuthManager instance, Context context) {
		instance.context = context;
	}

	public static void injectUserStore(AuthManager instance, UserStore userStore) {
		instance.userStore = userStore;
	}

	public static void injectSessionStore(AuthManager instance, DeviceInfo sessionStore) {
		instance.sessionStore = sessionStore;
	}

	public static void injectNetworkManager(AuthManager instance, NetworkManager networkManager) {
		instance.networkManager = networkManager;
	}

	/**
	 * Writes intraService, which creates the auth service for each token request.
	 */
	public static void injectApiService(AuthManager instance, ApiServiceFactory apiService) {
		instance.intraService = apiService;
	}

	/**
	 * Writes repository, the body transformer applied to every token result.
	 */
	public static void injectRepository(AuthManager instance, ResultBodyTransformer repository) {
		instance.repository = repository;
	}
}
