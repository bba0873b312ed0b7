package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import time.DateTime;

/**
 * Supplies a DateTime taken from the module to injection. get() reads the module through the
 * static provider on every call.
 */
public final class StartDateFactory implements xh.c_2<DateTime> {
  private final RoutePointDetailComponent.RoutePointDetailModule module;

  public StartDateFactory(RoutePointDetailComponent.RoutePointDetailModule module) {
    this.module = module;
  }

  public static StartDateFactory create(RoutePointDetailComponent.RoutePointDetailModule module) {
    return new StartDateFactory(module);
  }

  public static DateTime provideStartDate(RoutePointDetailComponent.RoutePointDetailModule instance) {
    return xh.b_2.d(instance.getEndDate());
  }

  @Override
  public DateTime get() {
    return provideStartDate(module);
  }
}
