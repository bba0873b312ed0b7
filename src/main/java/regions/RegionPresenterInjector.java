/*
 * Assigns the area loader and the region list to a RegionPresenter's package-private fields. Both
 * are read by loadRegions when a view attaches.
 */
package regions;

import app.deeplink.AppRegion;

import app.loader2.AreaListLoader;

import java.util.List;

public final class RegionPresenterInjector {
	public static void injectRepository(RegionPresenter regionPresenter, AreaListLoader areaListLoader) {
		regionPresenter.repository = areaListLoader;
	}

	public static void injectRegions(RegionPresenter regionPresenter, List<AppRegion> appRegions) {
		regionPresenter.regions = appRegions;
	}
}
