/*
 * A Dagger-style factory for AreaLocator. get() creates a new locator and injects the Android
 * Context from the provider. Without that context the locator cannot resolve labels or open raw
 * resources.
 */
package geofence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaLocatorFactory implements Factory<AreaLocator> {
    private final Provider<Context> contextProvider;

    public AreaLocatorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AreaLocatorFactory create(Provider<Context> contextProvider) {
        return new AreaLocatorFactory(contextProvider);
    }

    public static AreaLocator newInstance() {
        return new AreaLocator();
    }

    @Override
    public AreaLocator get() {
        var instance = newInstance();
        AreaLocatorInjector.injectContext(instance, contextProvider.get());
        return instance;
    }
}
