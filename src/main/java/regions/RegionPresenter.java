/*
 * Runs a region-selection screen. Attaching a view resets the selection to the region given at
 * construction and loads the area list through the injected loader. Confirmation is enabled only
 * when the selection differs from that initial region, and confirming passes the chosen region to
 * the view.
 */
package regions;

import app.deeplink.AppRegion;

import app.loader2.AreaListLoader;

import app.mvp.TrackedPresenter;

import observers.ResultObserver;

import java.util.List;

import items.AreaListItem;

public class RegionPresenter extends TrackedPresenter<RegionView> {

  private final AppRegion initialRegion;
  private AppRegion selectedRegion;

  AreaListLoader repository;
  List<AppRegion> regions;

  public RegionPresenter(AppRegion initialRegion) {
    this.initialRegion = initialRegion;
  }

  @Override
  public void detachView() {
    super.detachView();
  }

  public void attachView(RegionView view) {
    super.attachView(view);

    // The selection is reset on every attach, so a reattached view starts again from the initial
    // region.
    this.selectedRegion = initialRegion;
    loadRegions();
  }

  public void confirmSelection() {
    // Confirming does nothing when the selection equals the initial region or no view is attached.
    if (isViewAttached() && isChanged()) {
      getView().showRegion(selectedRegion);
    }
  }

  public void setSelectedRegion(AppRegion region) {
    this.selectedRegion = region;
    if (isViewAttached()) {
      getView().setConfirmEnabled(isChanged());
    }
  }

  private boolean isChanged() {
    // Compares by identity, so choosing the initial region again counts as unchanged.
    return this.initialRegion != this.selectedRegion;
  }

  private void loadRegions() {
    // repository and regions must be injected before attachView. Results are shown only if a view
    // is still attached when they arrive.
    repository.withSelection(selectedRegion, regions).subscribe(new ResultObserver<List<AreaListItem>>() {
      @Override
      public void onSuccess(List<AreaListItem> items) {
        super.onSuccess(items);
        if (isViewAttached()) {
          getView().showItems(items);
          getView().setLoading(false);
          getView().setConfirmEnabled(isChanged());
        }
      }
    });
  }
}
