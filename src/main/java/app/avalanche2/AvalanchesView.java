/*
 * The screen contract that AvalanchesPresenter drives: region display and picking, two area
 * layouts, loading states, bulletin links or files, and area details.
 */
package app.avalanche2;

import androidx.annotation.NonNull;

import app.deeplink.AppRegion;
import app.mvp.ActivityView;

import areas.AreaNode;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface AvalanchesView extends ActivityView {
    void showRegions(AppRegion selectedValue, ArrayList<AppRegion> regions);
    void showBulletinUrl(String bulletinUrl);
    /**
     * Receives null when the region has no recorded update.
     */
    void showTitle(String regionLabel);
    void showRescueAreas(List<ZalreLioAreaDalleZo> areas);
    void showAvalancheAreas(List<AreaNode> areaNodes);
    void showLoading();
    void showAvalancheLoading();
    void showDownloadError();
    void setLoading(boolean loading);
    void showRegion(AppRegion region);
    void showAreaDetail(Area area);
    /**
     * Receives 0 for the rescue area list or 1 for the area tree, as computed by the presenter's
     * areaDisplayMode.
     */
    void setLayoutMode(int layoutMode);
    /**
     * The presenter passes either a cached report file or a freshly downloaded one.
     */
    void showBulletinFile(@NonNull File file);
    void setSearchText(String text);
}
