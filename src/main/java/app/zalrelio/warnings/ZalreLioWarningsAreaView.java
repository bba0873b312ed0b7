/*
 * The presenter uses this contract to drive its screen: the region and warning list, the loading
 * and refreshing indicators, the title text, the region chooser and navigation into an area.
 */
package app.zalrelio.warnings;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;

import java.util.ArrayList;
import java.util.List;

import app.deeplink.AppRegion;
import app.mvp.ActivityView;
import app.base.BaseAppCompatActivity;

public interface ZalreLioWarningsAreaView extends ActivityView {
    void showWarnings(List<ZalreLioAreaWarningInfo> warnings);

    void setDefaultRegionFlag(boolean defaultRegion);

    void showRefreshing();

    void setLoading(boolean loading);

    void showRegionChooser(AppRegion currentChosenRegion, ArrayList<AppRegion> availableRegions);

    void showRegion(AppRegion region);

    void openArea(Area area);

    /**
     * The presenter passes the formatted last update time here, or null when none is stored.
     */
    void setTitle(String title);

    /**
     * The hosting activity, which carries the component of this screen.
     */
    BaseAppCompatActivity getBaseActivity();
}
