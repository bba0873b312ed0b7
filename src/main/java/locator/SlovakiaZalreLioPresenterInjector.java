/*
 * Sets the Slovak presenter's ZalreLioPoiSource field directly, replacing any earlier value.
 */
package locator;

import poi.ZalreLioPoiSource;

public final class SlovakiaZalreLioPresenterInjector {
  public static void injectPoiSource(SlovakiaZalreLioPresenter instance,
      ZalreLioPoiSource poiSource) {
    instance.poiSource = poiSource;
  }
}
