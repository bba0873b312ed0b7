package regions;

import app.deeplink.AppRegion;

import app.loader2.AreaListLoader;

import app.mvp.BasePresenterInjector;

import java.util.List;

import app.location2.LocationTracker;

public final class RegionPresenterFactory implements xh.c_2 {
	private final bk.a_2<AppRegion> regionProvider;
	private final bk.a_2<LocationTracker> configProvider;
	private final bk.a_2<AreaListLoader> repositoryProvider;
	private final bk.a_2<List<AppRegion>> regionsProvider;

	public RegionPresenterFactory(bk.a_2<AppRegion> regionProvider, bk.a_2<LocationTracker> configProvider, bk.a_2<AreaListLoader> repositoryProvider, bk.a_2<List<AppRegion>> regionsProvider) {
		this.regionProvider = regionProvider;
		this.configProvider = configProvider;
		this.repositoryProvider = repositoryProvider;
		this.regionsProvider = regionsProvider;
	}

	public static RegionPresenterFactory create(bk.a_2<AppRegion> regionProvider, bk.a_2<LocationTracker> configProvider, bk.a_2<AreaListLoader> repositoryProvider, bk.a_2<List<AppRegion>> regionsProvider) {
		return new RegionPresenterFactory(regionProvider, configProvider, repositoryProvider, regionsProvider);
	}

	@Override
	public RegionPresenter get() {
		// Each get builds a new presenter. The region goes through the constructor, while the
		// tracker, loader and region list are set as fields afterwards, so they are still null
		// inside the constructor. The LocationTracker from configProvider is what injectAnalytics
		// receives.
		RegionPresenter instance = newInstance(regionProvider.get());
		BasePresenterInjector.injectAnalytics(instance, configProvider.get());
		RegionPresenterInjector.injectRepository(instance, repositoryProvider.get());
		RegionPresenterInjector.injectRegions(instance, regionsProvider.get());
		return instance;
	}

	public static RegionPresenter newInstance(AppRegion region) {
		return new RegionPresenter(region);
	}
}
