package poimap;

import android.content.Context;

import app.resources.ResourceHelper;

import bk.a_2;

import xh.c_2;

/**
 * Each get() returns a new PoiMarkerFactory with resources and context taken fresh from the
 * providers; the factory cannot draw until both are set.
 */
public final class PoiMarkerFactoryProvider
        implements c_2 {
    private final a_2<ResourceHelper>
            formatterProvider;

    private final a_2<Context> contextProvider;

    public PoiMarkerFactoryProvider(
            a_2<ResourceHelper>
                    formatterProvider, a_2<Context> contextProvider
    ) {
        this.formatterProvider = formatterProvider;
        this.contextProvider = contextProvider;
    }

    public static PoiMarkerFactoryProvider create(
            a_2<ResourceHelper>
                    formatterProvider, a_2<Context> contextProvider
    ) {
        return new PoiMarkerFactoryProvider(
                formatterProvider,
                contextProvider
        );
    }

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
