package com.jalmetix.zachranka.core.ui.poimap;

import app.deeplink.AppRegion;

/**
 * Supplies the region from the arguments. Unlike the other factories, it passes the value through
 * xh.b_2.d first.
 */
public final class RegionFactory implements xh.c_2<AppRegion> {

    private final PoiMapComponent.PoiMapArguments arguments;

    public RegionFactory(PoiMapComponent.PoiMapArguments arguments) {
        this.arguments = arguments;
    }

    public static RegionFactory create(PoiMapComponent.PoiMapArguments arguments) {
        return new RegionFactory(arguments);
    }

    public static AppRegion region(PoiMapComponent.PoiMapArguments instance) {
        return xh.b_2.d(instance.region());
    }

    @Override
    public AppRegion get() {
        return region(arguments);
    }

}
