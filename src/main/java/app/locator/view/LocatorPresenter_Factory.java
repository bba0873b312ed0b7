/*
 * Builds LocatorPresenter instances: get reads the store, category id and region from three
 * providers for the constructor, then sets the analytics, settings, nearby presenter, time
 * provider, store and category id fields from six more. The store and category id thus come from
 * two providers each, one for the constructor and one for the field. Each get asks every provider
 * once, in the order written.
 */
package app.locator.view;

import app.deeplink.AppRegion;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.location2.LocationTracker;
import app.locator.list.NearbyListPresenter;
import app.mvp.BasePresenterInjector;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.PoiStore;

public final class LocatorPresenter_Factory implements Factory {
	private final Provider<PoiStore> poiStoreProvider;

	private final Provider<Integer> categoryIdProvider;

	private final Provider<AppRegion> regionProvider;

	/**
	 * Holds a LocationTracker whose value is handed to BasePresenterInjector.injectAnalytics.
	 */
	private final Provider<LocationTracker> analyticsProvider;

	private final Provider<ResourceHelper> settingsProvider;

	private final Provider<NearbyListPresenter> nearbyPresenterProvider;

	private final Provider<LocationTracker> timeProviderProvider;

	/**
	 * Supplies the store field, apart from poiStoreProvider, which feeds the constructor.
	 */
	private final Provider<PoiStore> storeProvider;

	private final Provider<Integer> fieldCategoryIdProvider;

	public LocatorPresenter_Factory(Provider<PoiStore> poiStoreProvider,
			Provider<Integer> categoryIdProvider, Provider<AppRegion> regionProvider,
			Provider<LocationTracker> analyticsProvider, Provider<ResourceHelper> settingsProvider,
			Provider<NearbyListPresenter> nearbyPresenterProvider,
			Provider<LocationTracker> timeProviderProvider, Provider<PoiStore> storeProvider,
			Provider<Integer> fieldCategoryIdProvider) {
		this.poiStoreProvider = poiStoreProvider;
		this.categoryIdProvider = categoryIdProvider;
		this.regionProvider = regionProvider;
		this.analyticsProvider = analyticsProvider;
		this.settingsProvider = settingsProvider;
		this.nearbyPresenterProvider = nearbyPresenterProvider;
		this.timeProviderProvider = timeProviderProvider;
		this.storeProvider = storeProvider;
		this.fieldCategoryIdProvider = fieldCategoryIdProvider;
	}

	@Override
	public LocatorPresenter get() {
		// categoryIdProvider yields an Integer that is unboxed for the int parameter, so a null
		// throws here before any field is set.
		LocatorPresenter instance = newInstance(poiStoreProvider.get(), categoryIdProvider.get(), regionProvider.get());
		BasePresenterInjector.injectAnalytics(instance, analyticsProvider.get());
		LocatorPresenterInjector.injectSettings(instance, settingsProvider.get());
		// Set before the presenter is returned, so takeView can use it for the nearby query.
		LocatorPresenterInjector.injectNearbyPresenter(instance, nearbyPresenterProvider.get());
		LocatorPresenterInjector.injectTimeProvider(instance, timeProviderProvider.get());
		LocatorPresenterInjector.injectStore(instance, storeProvider.get());
		// injectCategoryId takes an int, so a null from fieldCategoryIdProvider throws on unboxing.
		LocatorPresenterInjector.injectCategoryId(instance, fieldCategoryIdProvider.get());
		return instance;
	}

	public static LocatorPresenter_Factory create(Provider<PoiStore> poiStoreProvider,
			Provider<Integer> categoryIdProvider, Provider<AppRegion> regionProvider,
			Provider<LocationTracker> analyticsProvider, Provider<ResourceHelper> settingsProvider,
			Provider<NearbyListPresenter> nearbyPresenterProvider,
			Provider<LocationTracker> timeProviderProvider, Provider<PoiStore> storeProvider,
			Provider<Integer> fieldCategoryIdProvider) {
		// Only wraps the nine providers; nothing is fetched until get.
		return new LocatorPresenter_Factory(poiStoreProvider, categoryIdProvider, regionProvider, analyticsProvider, settingsProvider, nearbyPresenterProvider, timeProviderProvider, storeProvider, fieldCategoryIdProvider);
	}

	/**
	 * The third argument is the region; the constructor queries the store for the category at
	 * once.
	 */
	public static LocatorPresenter newInstance(PoiStore store, int categoryId,
			AppRegion location) {
		return new LocatorPresenter(store, categoryId, location);
	}
}
