/*
 * Callbacks RegionPresenter uses to show areas, loading state, confirm availability and the
 * confirmed region.
 */
package regions;

import app.deeplink.AppRegion;

import app.mvp.ActivityView;

import java.util.List;

import items.AreaListItem;

public interface RegionView extends ActivityView {

  void showRegion(AppRegion region);

  void showItems(List<AreaListItem> items);

  void setLoading(boolean loading);

  void setConfirmEnabled(boolean enabled);

}
