package app.locator.view;

import app.location2.LocationTracker;
import app.locator.list.NearbyListPresenter;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.PoiStore;

/**
 * Sets package-private presenter fields after construction. The factory passes the category id
 * as a boxed value that is unboxed here.
 */
public final class LocatorPresenterInjector {
	public static void injectCategoryId(LocatorPresenter instance, int categoryId) {
		instance.categoryId = categoryId;
	}

	public static void injectTimeProvider(LocatorPresenter instance, LocationTracker timeProvider) {
		instance.timeProvider = timeProvider;
	}

	public static void injectNearbyPresenter(LocatorPresenter instance,
			NearbyListPresenter nearbyPresenter) {
		instance.nearbyPresenter = nearbyPresenter;
	}

	public static void injectStore(LocatorPresenter instance, PoiStore store) {
		instance.store = store;
	}

	public static void injectSettings(LocatorPresenter instance, ResourceHelper settings) {
		instance.settings = settings;
	}
}
