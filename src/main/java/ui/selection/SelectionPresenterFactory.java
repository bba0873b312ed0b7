/*
 * Dagger factory that constructs a SelectionPresenter from four providers: PoiStore, category id,
 * AppRegion and the preselected id set. It then injects two more fields: the LocationTracker from
 * schedulerProvider through BasePresenterInjector.injectAnalytics, and the StationListPresenter
 * from repositoryProvider through SelectionPresenterInjector. The constructor values are used at
 * once, because the presenter resolves its category and baseline in its constructor. The injected
 * fields are first needed when attach loads the selection.
 */
package ui.selection;

import app.deeplink.AppRegion;
import app.location2.LocationTracker;
import app.locator.list.StationListPresenter;
import app.mvp.BasePresenterInjector;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.HashSet;

public final class SelectionPresenterFactory implements Factory<SelectionPresenter> {
  private final Provider<PoiStore> storeProvider;

  private final Provider<Integer> idProvider;

  private final Provider<AppRegion> userProvider;

  private final Provider<HashSet<Integer>> selectedProvider;

  private final Provider<LocationTracker> schedulerProvider;

  private final Provider<StationListPresenter> repositoryProvider;

  public SelectionPresenterFactory(
      Provider<PoiStore> storeProvider,
      Provider<Integer> idProvider,
      Provider<AppRegion> userProvider,
      Provider<HashSet<Integer>> selectedProvider,
      Provider<LocationTracker> schedulerProvider,
      Provider<StationListPresenter> repositoryProvider) {
    this.storeProvider = storeProvider;
    this.idProvider = idProvider;
    this.userProvider = userProvider;
    this.selectedProvider = selectedProvider;
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectionPresenter get() {
    // idProvider's Integer is unboxed to int here, so a null id throws NullPointerException; a
    // null id set is accepted and gives an empty baseline.
    SelectionPresenter instance =
        newInstance(
            storeProvider.get(),
            idProvider.get(),
            userProvider.get(),
            selectedProvider.get());
    BasePresenterInjector.injectAnalytics(instance, schedulerProvider.get());
    SelectionPresenterInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no value is obtained until get is called.
   */
  public static SelectionPresenterFactory create(
      Provider<PoiStore> storeProvider,
      Provider<Integer> idProvider,
      Provider<AppRegion> userProvider,
      Provider<HashSet<Integer>> selectedProvider,
      Provider<LocationTracker> schedulerProvider,
      Provider<StationListPresenter> repositoryProvider) {
    return new SelectionPresenterFactory(
        storeProvider,
        idProvider,
        userProvider,
        selectedProvider,
        schedulerProvider,
        repositoryProvider);
  }

  public static SelectionPresenter newInstance(
      PoiStore store, int id, AppRegion user, HashSet<Integer> selected) {
    return new SelectionPresenter(store, id, user, selected);
  }
}
