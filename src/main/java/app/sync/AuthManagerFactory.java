/*
 * Implements Dagger's Factory for AuthManager. It keeps six providers, and each get constructs a
 * bare manager and fills its dependency fields through AuthManagerInjector. Every get creates a
 * separate manager with its own pendingToken, so requests are shared only among callers of the
 * same instance.
 */
package app.sync;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.network.response.ResultBodyTransformer;
import api.ApiServiceFactory;

public final class AuthManagerFactory implements Factory<AuthManager> {
	private final Provider<Context> contextProvider;

	/**
	 * Supplies the ApiServiceFactory that becomes intraService and builds the auth service.
	 */
	private final Provider<ApiServiceFactory> apiServiceProvider;

	/**
	 * Supplies the ResultBodyTransformer stored in repository, which unwraps token results.
	 */
	private final Provider<ResultBodyTransformer> repositoryProvider;

	private final Provider<UserStore> userStoreProvider;

	/**
	 * Supplies the DeviceInfo kept as sessionStore and used to derive the device uuid.
	 */
	private final Provider<DeviceInfo> sessionStoreProvider;

	private final Provider<NetworkManager> networkManagerProvider;

	/**
	 * Each parameter has a distinct Provider type, so passing two arguments in swapped order fails
	 * to compile.
	 */
	public AuthManagerFactory(Provider<Context> contextProvider,
			Provider<ApiServiceFactory> apiServiceProvider,
			Provider<ResultBodyTransformer> repositoryProvider,
			Provider<UserStore> userStoreProvider,
			Provider<DeviceInfo> sessionStoreProvider,
			Provider<NetworkManager> networkManagerProvider) {
		this.contextProvider = contextProvider;
		this.apiServiceProvider = apiServiceProvider;
		this.repositoryProvider = repositoryProvider;
		this.userStoreProvider = userStoreProvider;
		this.sessionStoreProvider = sessionStoreProvider;
		this.networkManagerProvider = networkManagerProvider;
	}

	@Override
	public AuthManager get() {
		// The manager's fields stay null until the injector calls below run.
		AuthManager instance = newInstance();
		AuthManagerInjector.injectContext(instance, contextProvider.get());
		AuthManagerInjector.injectApiService(instance, apiServiceProvider.get());
		AuthManagerInjector.injectRepository(instance, repositoryProvider.get());
		AuthManagerInjector.injectUserStore(instance, userStoreProvider.get());
		AuthManagerInjector.injectSessionStore(instance, sessionStoreProvider.get());
		AuthManagerInjector.injectNetworkManager(instance, networkManagerProvider.get());
		return instance;
	}

	/**
	 * Static shortcut for the constructor, taking the same arguments in the same order.
	 */
	public static AuthManagerFactory create(
			Provider<Context> contextProvider,
			Provider<ApiServiceFactory> apiServiceProvider,
			Provider<ResultBodyTransformer> repositoryProvider,
			Provider<UserStore> userStoreProvider,
			Provider<DeviceInfo> sessionStoreProvider,
			Provider<NetworkManager> networkManagerProvider) {
		return new AuthManagerFactory(contextProvider, apiServiceProvider, repositoryProvider, userStoreProvider, sessionStoreProvider, networkManagerProvider);
	}

	/**
	 * Builds a manager with no dependencies set and no pending request.
	 */
	public static AuthManager newInstance() {
		return new AuthManager();
	}
}
