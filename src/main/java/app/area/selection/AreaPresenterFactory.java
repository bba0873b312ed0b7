/*
 * Builds an AreaPresenter from five providers. get() creates a new instance each call, then
 * injects analytics, the contacts store, both repositories and the required flag, in that order.
 */
package app.area.selection;

import presenter.ContactsInjector;
import app.outing.flow.ContactsStore;

import dagger.internal.Factory;
import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;
import app.outing2.AreaListPresenter;
import app.outing2.AreaSelectionPresenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AreaPresenterFactory implements Factory<AreaPresenter> {
  private final Provider<ContactsStore> dataProvider;

  private final Provider<LocationTracker> serviceProvider;

  private final Provider<AreaListPresenter> areaRepositoryProvider;

  private final Provider<AreaSelectionPresenter> selectionRepositoryProvider;

  private final Provider<Boolean> flagProvider;

  /**
   * Arguments arrive with the tracker first and the store second, which differs from the order of
   * the field declarations; create passes them in this same order.
   */
  public AreaPresenterFactory(
      Provider<LocationTracker> serviceProvider,
      Provider<ContactsStore> dataProvider,
      Provider<AreaListPresenter> areaRepositoryProvider,
      Provider<AreaSelectionPresenter> selectionRepositoryProvider,
      Provider<Boolean> flagProvider) {
    this.serviceProvider = serviceProvider;
    this.dataProvider = dataProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.selectionRepositoryProvider = selectionRepositoryProvider;
    this.flagProvider = flagProvider;
  }

  public static AreaPresenterFactory create(
      Provider<LocationTracker> serviceProvider,
      Provider<ContactsStore> dataProvider,
      Provider<AreaListPresenter> areaRepositoryProvider,
      Provider<AreaSelectionPresenter> selectionRepositoryProvider,
      Provider<Boolean> flagProvider) {
    return new AreaPresenterFactory(serviceProvider, dataProvider, areaRepositoryProvider, selectionRepositoryProvider, flagProvider);
  }

  /**
   * Returns a bare presenter with nothing injected; only get() fills its fields.
   */
  public static AreaPresenter createPresenter() {
    return new AreaPresenter();
  }

  @Override
  public AreaPresenter get() {
    AreaPresenter instance = createPresenter();
    BasePresenterInjector.injectAnalytics(instance, serviceProvider.get());
    ContactsInjector.injectStore(instance, dataProvider.get());
    AreaPresenterBinder.setAreaRepository(instance, areaRepositoryProvider.get());
    AreaPresenterBinder.setSelectionRepository(instance, selectionRepositoryProvider.get());
    // The Boolean is unboxed here, so a provider that yields null throws NullPointerException.
    AreaPresenterBinder.setRequireSelection(instance, flagProvider.get().booleanValue());
    return instance;
  }
}
