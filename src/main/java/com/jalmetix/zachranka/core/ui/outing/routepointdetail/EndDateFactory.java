/*
 * Supplies the route point detail screen's end date to Dagger injection by reading it from
 * RoutePointDetailModule. Each get() reads the module again through the static provideEndDate, so
 * the value is whatever the module holds at that moment.
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import org.threeten.bp.LocalDateTime;

/**
 * Supplies a LocalDateTime taken from the module to injection. Every get() call goes through
 * provideEndDate.
 */
public final class EndDateFactory implements dagger.internal.Factory<LocalDateTime> {
  private final RoutePointDetailComponent.RoutePointDetailModule module;

  public EndDateFactory(RoutePointDetailComponent.RoutePointDetailModule module) {
    this.module = module;
  }

  public static EndDateFactory create(RoutePointDetailComponent.RoutePointDetailModule module) {
    return new EndDateFactory(module);
  }

  public static LocalDateTime provideEndDate(RoutePointDetailComponent.RoutePointDetailModule instance) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if getEndDate() returns
    // null, so this module must always be built with a non-null end date.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getEndDate());
  }

  @Override
  public LocalDateTime get() {
    return provideEndDate(module);
  }
}
