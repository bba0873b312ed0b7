/*
 * Static setters for the presenter's package-private routePointsLoader and validationRules fields;
 * OutingRoutePointsPresenterFactory.get calls both, and loadRoutePoints uses both.
 */
package outing.routepoints.ui;

import outing.routepoints.source.OutingRoutePointsLoader;

import validation.ValidatorsProvider;

public final class OutingRoutePointsPresenterInjector {
  public static void setRoutePointsLoader(OutingRoutePointsPresenter instance,
      OutingRoutePointsLoader routePointsLoader) {
    instance.routePointsLoader = routePointsLoader;
  }

  public static void setValidationRules(OutingRoutePointsPresenter instance,
      ValidatorsProvider validationRules) {
    instance.validationRules = validationRules;
  }
}
