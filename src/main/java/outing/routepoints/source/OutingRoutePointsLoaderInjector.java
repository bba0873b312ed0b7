/*
 * Writes the loader's package-private resources field; OutingRoutePointsLoaderFactory.get calls it
 * after construction.
 */
package outing.routepoints.source;

import app.resources.ResourceHelper;

public final class OutingRoutePointsLoaderInjector {
  public static void injectResources(OutingRoutePointsLoader instance, ResourceHelper resources) {
    instance.resources = resources;
  }
}
