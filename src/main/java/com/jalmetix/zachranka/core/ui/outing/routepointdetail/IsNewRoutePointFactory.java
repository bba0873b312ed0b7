/*
 * Supplies whether the detail screen is creating a new route point, taken from the module on every
 * get() call.
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

public final class IsNewRoutePointFactory implements dagger.internal.Factory<Boolean> {
  private final RoutePointDetailComponent.RoutePointDetailModule module;

  public IsNewRoutePointFactory(RoutePointDetailComponent.RoutePointDetailModule module) {
    this.module = module;
  }

  public static IsNewRoutePointFactory create(RoutePointDetailComponent.RoutePointDetailModule module) {
    return new IsNewRoutePointFactory(module);
  }

  public static boolean provideIsNew(RoutePointDetailComponent.RoutePointDetailModule instance) {
    // isNew() is derived rather than stored: it is true exactly when the module was built with
    // null route point data.
    return instance.isNew();
  }

  @Override
  public Boolean get() {
    return provideIsNew(module);
  }
}
