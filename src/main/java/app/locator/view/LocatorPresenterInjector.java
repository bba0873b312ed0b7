package app.locator.view;

import app.location2.LocationTracker;
import app.locator.list.NearbyListPresenter;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.PoiStore;

/**
 * Sets package-private presenter fields after construction. The factory passes radius as a boxed
 * value that is unboxed here.
 */
public final class LocatorPresenterInjector {
	public static void injectRadius(LocatorPresenter instance, int radius) {
		instance.radius = radius;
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
