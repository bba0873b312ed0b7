/*
 * Supplies the route point being shown on the detail screen, read from the module on every get()
 * call.
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;

public final class RoutePointDataFactory implements dagger.internal.Factory<OutingRoutePointData> {
  private final RoutePointDetailComponent.RoutePointDetailModule module;

  public RoutePointDataFactory(RoutePointDetailComponent.RoutePointDetailModule module) {
    this.module = module;
  }

  public static RoutePointDataFactory create(RoutePointDetailComponent.RoutePointDetailModule module) {
    return new RoutePointDataFactory(module);
  }

  public static OutingRoutePointData provideRoutePointData(RoutePointDetailComponent.RoutePointDetailModule instance) {
    // There is no null check here, unlike the date factories, so for a new route point (data
    // passed as null) this returns null. Code that receives it must handle null, and isNew()
    // reports the same case.
    return instance.getRoutePointData();
  }

  @Override
  public OutingRoutePointData get() {
    return provideRoutePointData(module);
  }
}
