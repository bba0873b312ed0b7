/*
 * Builds PoiMarkerFactory instances. get() creates one with a no-argument constructor, then sets
 * its resource helper and context through PoiMarkerFactoryInjector. Both providers are read on
 * each call, so each call yields a new, fully set factory.
 */
package poimap;

import android.content.Context;

import app.resources.ResourceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PoiMarkerFactoryProvider
        implements Factory {
    /**
     * Supplies the ResourceHelper stored as the factory's resources field.
     */
    private final Provider<ResourceHelper>
            formatterProvider;

    private final Provider<Context> contextProvider;

    public PoiMarkerFactoryProvider(
            Provider<ResourceHelper>
                    formatterProvider, Provider<Context> contextProvider
    ) {
        this.formatterProvider = formatterProvider;
        this.contextProvider = contextProvider;
    }

    public static PoiMarkerFactoryProvider create(
            Provider<ResourceHelper>
                    formatterProvider, Provider<Context> contextProvider
    ) {
        return new PoiMarkerFactoryProvider(
                formatterProvider,
                contextProvider
        );
    }

    /**
     * The returned factory has no resources or context yet; both setters must run before any icon
     * is drawn.
     */
    public static PoiMarkerFactory newInstance() {
        return new PoiMarkerFactory();
    }

    @Override
    public PoiMarkerFactory get() {
        PoiMarkerFactory instance = newInstance();
        PoiMarkerFactoryInjector.setResources(instance, this.formatterProvider.get());
        PoiMarkerFactoryInjector.setContext(instance, this.contextProvider.get());
        return instance;
    }
}
