/*
 * Dagger factory that builds an OutingRoutePointsAdapter with its constructor and then sets its
 * Context, ResourceHelper and OutingRoutePointsPresenter through OutingRoutePointsAdapterInjector.
 * Each get call creates a new adapter and asks all three providers again, so that provider decides
 * whether adapters share a presenter.
 */
package outing.routepoints.ui;

import android.content.Context;

import com.jalmetix.zachranka.core.ui.outing.routepoints.OutingRoutePointsAdapter;
import com.jalmetix.zachranka.core.ui.outing.routepoints.OutingRoutePointsAdapterInjector;

import app.resources.ResourceHelper;

public final class OutingRoutePointsAdapterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ResourceHelper> resourcesProvider;

  private final javax.inject.Provider<OutingRoutePointsPresenter> presenterProvider;

  public OutingRoutePointsAdapterFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourceHelper> resourcesProvider,
      javax.inject.Provider<OutingRoutePointsPresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OutingRoutePointsAdapter get() {
    // The setters run in the order context, resources, presenter, all after the constructor, so
    // the adapter cannot use them while it is being built.
    OutingRoutePointsAdapter instance = newInstance();
    OutingRoutePointsAdapterInjector.setContext(instance, contextProvider.get());
    OutingRoutePointsAdapterInjector.setResources(instance, resourcesProvider.get());
    OutingRoutePointsAdapterInjector.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static OutingRoutePointsAdapterFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourceHelper> resourcesProvider,
      javax.inject.Provider<OutingRoutePointsPresenter> presenterProvider) {
    return new OutingRoutePointsAdapterFactory(contextProvider, resourcesProvider, presenterProvider);
  }

  public static OutingRoutePointsAdapter newInstance() {
    return new OutingRoutePointsAdapter();
  }
}
