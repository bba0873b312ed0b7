/*
 * Dagger factory that builds an OutingRoutePointsPresenter with its constructor and then injects
 * four dependencies in a fixed order, asking each provider again on every get call. Analytics and
 * the contacts store go through shared injectors. The loader and validation rules go through
 * OutingRoutePointsPresenterInjector.
 */
package outing.routepoints.ui;

import app.location2.LocationTracker;

import app.mvp.BasePresenterInjector;

import outing.routepoints.source.OutingRoutePointsLoader;

import presenter.ContactsInjector;
import app.outing.flow.ContactsStore;

import validation.ValidatorsProvider;

public final class OutingRoutePointsPresenterFactory implements dagger.internal.Factory {
  /**
   * Supplies the LocationTracker that get hands to BasePresenterInjector.injectAnalytics.
   */
  private final javax.inject.Provider<LocationTracker> sharedProvider;

  /**
   * Supplies the ContactsStore that get hands to ContactsInjector.injectStore.
   */
  private final javax.inject.Provider<ContactsStore> presenterProvider;

  /**
   * Supplies the loader that produces the presenter's display rows.
   */
  private final javax.inject.Provider<OutingRoutePointsLoader> loaderProvider;

  /**
   * Supplies the ValidatorsProvider whose name rules decide whether saving is enabled.
   */
  private final javax.inject.Provider<ValidatorsProvider> rulesProvider;

  public OutingRoutePointsPresenterFactory(javax.inject.Provider<LocationTracker> sharedProvider,
      javax.inject.Provider<ContactsStore> presenterProvider,
      javax.inject.Provider<OutingRoutePointsLoader> loaderProvider,
      javax.inject.Provider<ValidatorsProvider> rulesProvider) {
    this.sharedProvider = sharedProvider;
    this.presenterProvider = presenterProvider;
    this.loaderProvider = loaderProvider;
    this.rulesProvider = rulesProvider;
  }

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
      javax.inject.Provider<LocationTracker> sharedProvider, javax.inject.Provider<ContactsStore> presenterProvider,
      javax.inject.Provider<OutingRoutePointsLoader> loaderProvider,
      javax.inject.Provider<ValidatorsProvider> rulesProvider) {
    return new OutingRoutePointsPresenterFactory(sharedProvider, presenterProvider, loaderProvider, rulesProvider);
  }

  public static OutingRoutePointsPresenter newInstance() {
    return new OutingRoutePointsPresenter();
  }
}
