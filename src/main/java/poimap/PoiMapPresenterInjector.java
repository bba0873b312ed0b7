/*
 * Static setters for PoiMapPresenter's package-private fields; PoiMapPresenterFactory calls all
 * three after construction, since attach and refresh read the tracker, repository and resource
 * helper.
 */
package poimap;

import app.locator.list.NearbyListPresenter;
import app.location2.LocationTracker;
import app.resources.ResourceHelper;

public final class PoiMapPresenterInjector {
    public static void setLocationProvider(PoiMapPresenter instance, LocationTracker locationProvider) {
        instance.locationProvider = locationProvider;
    }

    public static void setPoiRepository(PoiMapPresenter instance, NearbyListPresenter poiRepository) {
        instance.poiRepository = poiRepository;
    }

    public static void setAddressFormatter(PoiMapPresenter instance, ResourceHelper addressFormatter) {
        instance.addressFormatter = addressFormatter;
    }
}
