/*
 * Dagger factory that builds an OutingRoutePointsLoader and injects its ResourceHelper through
 * OutingRoutePointsLoaderInjector. The route points are not set here, so the caller must call
 * setRoutePoints before subscribing.
 */
package outing.routepoints.source;

import app.resources.ResourceHelper;

public final class OutingRoutePointsLoaderFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ResourceHelper> resourcesProvider;

    public OutingRoutePointsLoaderFactory(javax.inject.Provider<ResourceHelper> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public OutingRoutePointsLoader get() {
        OutingRoutePointsLoader instance = newInstance();
        OutingRoutePointsLoaderInjector.injectResources(instance, resourcesProvider.get());
        return instance;
    }

    public static OutingRoutePointsLoaderFactory create(
            javax.inject.Provider<ResourceHelper> resourcesProvider) {
        return new OutingRoutePointsLoaderFactory(resourcesProvider);
    }

    /**
     * Resources stay null until get injects them.
     */
    public static OutingRoutePointsLoader newInstance() {
        return new OutingRoutePointsLoader();
    }
}
