package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import time.DateTime;

/**
 * Supplies a DateTime taken from the module to injection. Every get() call goes through
 * provideEndDate.
 */
public final class EndDateFactory implements xh.c_2<DateTime> {
  private final RoutePointDetailComponent.RoutePointDetailModule module;

  public EndDateFactory(RoutePointDetailComponent.RoutePointDetailModule module) {
    this.module = module;
  }

  public static EndDateFactory create(RoutePointDetailComponent.RoutePointDetailModule module) {
    return new EndDateFactory(module);
  }

  public static DateTime provideEndDate(RoutePointDetailComponent.RoutePointDetailModule instance) {
    return xh.b_2.d(instance.getStartDate());
  }

  @Override
  public DateTime get() {
    return provideEndDate(module);
  }
}
