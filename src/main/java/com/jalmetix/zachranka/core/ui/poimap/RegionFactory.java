package com.jalmetix.zachranka.core.ui.poimap;

import app.deeplink.AppRegion;

/**
 * Supplies the region from the arguments. Unlike the other factories, it passes the value through
 * Preconditions.checkNotNullFromProvides first.
 */
public final class RegionFactory implements dagger.internal.Factory<AppRegion> {

    private final PoiMapComponent.PoiMapArguments arguments;

    public RegionFactory(PoiMapComponent.PoiMapArguments arguments) {
        this.arguments = arguments;
    }

    public static RegionFactory create(PoiMapComponent.PoiMapArguments arguments) {
        return new RegionFactory(arguments);
    }

    public static AppRegion region(PoiMapComponent.PoiMapArguments instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.region());
    }

    @Override
    public AppRegion get() {
        return region(arguments);
    }

}
