/*
 * Fragment view contract for showing a result list, a loading state and one selected item.
 */
package app.nearby;

import app.mvp.FragmentView;
import poi.PointOfInterest;
import ui.item.ItemInfo;

import java.util.List;

public interface NearbyView extends FragmentView {

    void showResults(List<PointOfInterest> items);

    void showLoading(boolean show);

    void showItem(PointOfInterest item, ItemInfo info);
}
