package outing.routepoints.ui;

import app.location2.LocationTracker;

import app.mvp.BasePresenterInjector;

import outing.routepoints.source.OutingRoutePointsLoader;

import presenter.ContactsInjector;
import presenter.ContactsStore;

import validation.ValidatorsProvider;

/**
 * The names stand as they are: sharedProvider gives LocationTracker, presenterProvider
 * ContactsStore, loaderProvider the loader and rulesProvider the validators.
 */
public final class OutingRoutePointsPresenterFactory implements xh.c_2 {
  private final bk.a_2<LocationTracker> sharedProvider;

  private final bk.a_2<ContactsStore> presenterProvider;

  private final bk.a_2<OutingRoutePointsLoader> loaderProvider;

  private final bk.a_2<ValidatorsProvider> rulesProvider;

  public OutingRoutePointsPresenterFactory(bk.a_2<LocationTracker> sharedProvider,
      bk.a_2<ContactsStore> presenterProvider,
      bk.a_2<OutingRoutePointsLoader> loaderProvider,
      bk.a_2<ValidatorsProvider> rulesProvider) {
    this.sharedProvider = sharedProvider;
    this.presenterProvider = presenterProvider;
    this.loaderProvider = loaderProvider;
    this.rulesProvider = rulesProvider;
  }

  /**
   * A fresh presenter per get(). The loader keeps the route points from its last setRoutePoints
   * call, so one loader shared by several presenters would share that list.
   */
  @Override
  public OutingRoutePointsPresenter get() {
    OutingRoutePointsPresenter instance = newInstance();
    BasePresenterInjector.injectAnalytics(instance, sharedProvider.get());
    ContactsInjector.injectStore(instance, presenterProvider.get());
    OutingRoutePointsPresenterInjector.setRoutePointsLoader(instance, loaderProvider.get());
    OutingRoutePointsPresenterInjector.setValidationRules(instance, rulesProvider.get());
    return instance;
  }

  public static OutingRoutePointsPresenterFactory create(
      bk.a_2<LocationTracker> sharedProvider, bk.a_2<ContactsStore> presenterProvider,
      bk.a_2<OutingRoutePointsLoader> loaderProvider,
      bk.a_2<ValidatorsProvider> rulesProvider) {
    return new OutingRoutePointsPresenterFactory(sharedProvider, presenterProvider, loaderProvider, rulesProvider);
  }

  public static OutingRoutePointsPresenter newInstance() {
    return new OutingRoutePointsPresenter();
  }
}
