/*
 * Sets the Czech presenter's PoiSource field directly, replacing any earlier value.
 */
package locator;

import poi.PoiSource;

public final class CzechiaLocatorPresenterInjector {
  public static void injectPoiSource(CzechiaLocatorPresenter instance, PoiSource poiSource) {
    instance.poiSource = poiSource;
  }
}
