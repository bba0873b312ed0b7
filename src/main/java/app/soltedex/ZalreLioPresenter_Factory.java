/*
 * Builds ZalreLioPresenter instances with a no-argument constructor, then fills four dependencies
 * from their providers: the location tracker goes in through the shared
 * BasePresenterInjector.injectAnalytics, and the string provider, session store and preferences
 * through ZalreLioPresenterInjector. create and the constructor only keep the providers, and each
 * get asks all four once.
 */
package app.soltedex;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;
import app.resources.ResourceHelper;
import app.storage.HawkStorage;

import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.ui.zalrelio.ZalreLioPresenter;
import com.jalmetix.zachranka.core.ui.zalrelio.ZalreLioPresenterInjector;

public final class ZalreLioPresenter_Factory implements Factory {
	/**
	 * Its value is passed to injectAnalytics.
	 */
	private final Provider<LocationTracker> locationTrackerProvider;

	private final Provider<ResourceHelper> stringProvider;

	private final Provider<DrameTecStore> sessionStoreProvider;

	private final Provider<HawkStorage> preferencesProvider;

	public ZalreLioPresenter_Factory(Provider<LocationTracker> locationTrackerProvider,
			Provider<ResourceHelper> stringProvider, Provider<DrameTecStore> sessionStoreProvider,
			Provider<HawkStorage> preferencesProvider) {
		this.locationTrackerProvider = locationTrackerProvider;
		this.stringProvider = stringProvider;
		this.sessionStoreProvider = sessionStoreProvider;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public ZalreLioPresenter get() {
		// The presenter exists before any dependency is set, so none is available in its
		// constructor.
		ZalreLioPresenter instance = newInstance();
		BasePresenterInjector.injectAnalytics(instance, locationTrackerProvider.get());
		ZalreLioPresenterInjector.injectStringProvider(instance, stringProvider.get());
		ZalreLioPresenterInjector.injectSessionStore(instance, sessionStoreProvider.get());
		ZalreLioPresenterInjector.injectPreferences(instance, preferencesProvider.get());
		return instance;
	}

	public static ZalreLioPresenter_Factory create(
			Provider<LocationTracker> locationTrackerProvider,
			Provider<ResourceHelper> stringProvider, Provider<DrameTecStore> sessionStoreProvider,
			Provider<HawkStorage> preferencesProvider) {
		return new ZalreLioPresenter_Factory(locationTrackerProvider, stringProvider, sessionStoreProvider, preferencesProvider);
	}

	/**
	 * Returns a presenter with no dependencies set; injection is left to the caller.
	 */
	public static ZalreLioPresenter newInstance() {
		return new ZalreLioPresenter();
	}
}
