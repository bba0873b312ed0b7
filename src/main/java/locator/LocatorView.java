/*
 * Declares what the locator presenters and fragments need from a locator screen view.
 */
package locator;

import ui.item.ItemInfo;

import app.base.BaseAppCompatActivity;
import app.deeplink.AppRegion;
import app.mvp.FragmentView;

import java.util.ArrayList;
import java.util.List;

public interface LocatorView extends FragmentView {
    /**
     * Each presenter in this package calls this from attachView with its POI source's full list.
     */
    void showPois(List<ItemInfo> poi);

    void showPoiDetail(AppRegion region);

    void showSelectedPoi(AppRegion region, ArrayList<AppRegion> cities);

    void clearMarkers();

    void showMessage(boolean error, String message);

    void showLoading();

    /**
     * The fragments here implement this by tracking the pick and starting a category activity.
     */
    void openPoiCategory(ItemInfo item);

    void setLocationEnabled(boolean enabled);

    /**
     * The hosting activity, which starts the screens the locator opens.
     */
    BaseAppCompatActivity getBaseActivity();
}
