/*
 * Screen operations the presenter calls: title, refreshing, loading and empty states, the nearby
 * point list, and navigation to category details, the map and a single point.
 */
package app.locator.view;

import app.deeplink.AppRegion;
import app.mvp.ActivityView;

import java.util.List;

import poi.PointOfInterest;
import poi.PoiCategory;

import ui.item.ItemInfo;

public interface LocatorView extends ActivityView {
	void setTitle(String title);
	void setRefreshing(boolean refreshing);

	void setLoading(boolean loading);

	void setEmpty(boolean empty);

	void showStations(List<PointOfInterest> pointOfInterests);
	void showDetails(ItemInfo iconFor);

    void openMap(PoiCategory cachedResult, AppRegion location);

	void showStationDetails(PointOfInterest station, ItemInfo iconFor);
}
