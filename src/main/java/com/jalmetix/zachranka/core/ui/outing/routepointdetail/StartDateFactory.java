package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import org.threeten.bp.LocalDateTime;

/**
 * Supplies a LocalDateTime taken from the module to injection. get() reads the module through the
 * static provider on every call.
 */
public final class StartDateFactory implements dagger.internal.Factory<LocalDateTime> {
  private final RoutePointDetailComponent.RoutePointDetailModule module;

  public StartDateFactory(RoutePointDetailComponent.RoutePointDetailModule module) {
    this.module = module;
  }

  public static StartDateFactory create(RoutePointDetailComponent.RoutePointDetailModule module) {
    return new StartDateFactory(module);
  }

  public static LocalDateTime provideStartDate(RoutePointDetailComponent.RoutePointDetailModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getStartDate());
  }

  @Override
  public LocalDateTime get() {
    return provideStartDate(module);
  }
}
