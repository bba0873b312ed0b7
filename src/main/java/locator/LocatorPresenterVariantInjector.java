/*
 * Sets LocatorPresenterVariant's LocatorPoiSource field directly, replacing any earlier value.
 */
package locator;

import poi.LocatorPoiSource;

public final class LocatorPresenterVariantInjector {
  public static void injectPoiSource(LocatorPresenterVariant instance, LocatorPoiSource poiSource) {
    instance.poiSource = poiSource;
  }
}
