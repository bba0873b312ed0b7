package views;

import app.base.BaseAppCompatActivity;
import app.deeplink.AppRegion;
import app.mvp.FragmentView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import poi.PoiCategory;
import poi.PointOfInterest;

import ui.item.ItemInfo;

/**
 * Contract between PoiCategoryPresenter and the POI category fragment: the POI list, its title,
 * the filter, map, report and region controls and the guardian angel entry.
 */
public interface PoiCategoryView extends FragmentView {

    /**
     * The hosting activity; the presenter posts its location ticks to this activity's UI thread.
     */
    BaseAppCompatActivity getHostActivity();

    void showTitle(String title, boolean hasFocus);

    void setHeaderVisible(boolean isVisible);

    void showPois(List<PointOfInterest> pois);

    void setLoading(boolean isLoading);

    void setReportButtonVisible(boolean isVisible);

    void setMapButtonVisible(boolean isVisible);

    void setFilterState(boolean isVisible, boolean isFilterActive);

    void setRegion(AppRegion region);

    void setDrameTecTitle(boolean drameTecEnabled, String description);

    void setDrameTecVisible(boolean isVisible);

    void onShowPoiOnMap(PoiCategory poiCategory, HashSet<Integer> regionIds, AppRegion region);

    void openPoiDetail(PointOfInterest poi, ItemInfo item);

    void openFilter(int poiCategoryId, HashSet<Integer> regionIds, AppRegion region);

    void openRegionPicker(AppRegion region, ArrayList<AppRegion> regions);

    void openDrameTec();

    void openExplanation();
}
