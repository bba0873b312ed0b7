/*
 * Supplies the module's editable flag to injection, reading it again on every get() call through
 * the static provideIsEditable.
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

public final class IsEditableFactory implements dagger.internal.Factory<Boolean> {
  private final RoutePointDetailComponent.RoutePointDetailModule module;

  public IsEditableFactory(RoutePointDetailComponent.RoutePointDetailModule module) {
    this.module = module;
  }

  public static IsEditableFactory create(RoutePointDetailComponent.RoutePointDetailModule module) {
    return new IsEditableFactory(module);
  }

  public static boolean provideIsEditable(RoutePointDetailComponent.RoutePointDetailModule instance) {
    // The primitive boolean cannot be null, so there is no null check here, unlike the date
    // factories.
    return instance.isEditable();
  }

  @Override
  public Boolean get() {
    return provideIsEditable(module);
  }
}
