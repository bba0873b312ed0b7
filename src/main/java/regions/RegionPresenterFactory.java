/*
 * Creates RegionPresenter instances for the injection framework. get() constructs the presenter
 * with the region from regionProvider. It then sets the LocationTracker from configProvider
 * through BasePresenterInjector.injectAnalytics, and sets the area loader and region list through
 * RegionPresenterInjector. Every provider is queried on every get() call.
 */
package regions;

import app.deeplink.AppRegion;

import app.loader2.AreaListLoader;

import app.mvp.BasePresenterInjector;

import java.util.List;

import app.location2.LocationTracker;

public final class RegionPresenterFactory implements dagger.internal.Factory {
	private final javax.inject.Provider<AppRegion> regionProvider;
	/**
	 * Supplies the LocationTracker passed to BasePresenterInjector.injectAnalytics.
	 */
	private final javax.inject.Provider<LocationTracker> configProvider;
	private final javax.inject.Provider<AreaListLoader> repositoryProvider;
	private final javax.inject.Provider<List<AppRegion>> regionsProvider;

	public RegionPresenterFactory(javax.inject.Provider<AppRegion> regionProvider, javax.inject.Provider<LocationTracker> configProvider, javax.inject.Provider<AreaListLoader> repositoryProvider, javax.inject.Provider<List<AppRegion>> regionsProvider) {
		this.regionProvider = regionProvider;
		this.configProvider = configProvider;
		this.repositoryProvider = repositoryProvider;
		this.regionsProvider = regionsProvider;
	}

	public static RegionPresenterFactory create(javax.inject.Provider<AppRegion> regionProvider, javax.inject.Provider<LocationTracker> configProvider, javax.inject.Provider<AreaListLoader> repositoryProvider, javax.inject.Provider<List<AppRegion>> regionsProvider) {
		return new RegionPresenterFactory(regionProvider, configProvider, repositoryProvider, regionsProvider);
	}

	@Override
	public RegionPresenter get() {
		// Only the initial region goes through the constructor. The other dependencies are
		// assigned to fields afterwards, so the presenter is complete only once get() returns.
		RegionPresenter instance = newInstance(regionProvider.get());
		BasePresenterInjector.injectAnalytics(instance, configProvider.get());
		RegionPresenterInjector.injectRepository(instance, repositoryProvider.get());
		RegionPresenterInjector.injectRegions(instance, regionsProvider.get());
		return instance;
	}

	/**
	 * The presenter built here has no loader or region list; callers must inject them before
	 * attachView.
	 */
	public static RegionPresenter newInstance(AppRegion region) {
		return new RegionPresenter(region);
	}
}
