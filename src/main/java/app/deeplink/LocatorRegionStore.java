/*
 * Stores the region used for locator points of interest in HawkStorage; if none is stored,
 * AppRegion.getDefault() is returned.
 */
package app.deeplink;

import app.storage.HawkStorage;

public class LocatorRegionStore {

    /**
     * Package-private so RegionPreferenceInjector can set it; it stays null until then.
     */
    HawkStorage preferences;

    public AppRegion getPoiAppRegion() {
        return preferences.getOrDefault("com.jalmetix.zachranka.at.locator.poiAppRegion", AppRegion.getDefault());
    }

    public void setPoiAppRegion(AppRegion poiAppRegion) {
        preferences.put("com.jalmetix.zachranka.at.locator.poiAppRegion", poiAppRegion);
    }
}
