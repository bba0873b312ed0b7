/*
 * Operations PoiMapPresenter calls on the map screen: title, markers, map type, centring, the
 * location button and closing the screen.
 */
package poimap;

import app.mvp.ActivityView;
import poi.PoiCategory;
import poi.PointOfInterest;

import java.util.List;

import ui.item.ItemInfo;

public interface PoiMapView extends ActivityView {
    void showLocationButton();
    void centerMap(double latitude, double longitude);
    void setTitleText(String title);
    void finish();
    void showPoi(PointOfInterest poi, ItemInfo info);
    void enableLocationButton();
    void setMapType(int mapType);
    void showPois(List<PointOfInterest> pois, PoiCategory poiGroup);
}
