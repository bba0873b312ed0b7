/*
 * Gives Dagger the optional set of region ids from PoiMapArguments. Unlike RegionFactory, it has
 * no null check, so it returns null when the Intent carried no region ids.
 */
package com.jalmetix.zachranka.core.ui.poimap;

import java.util.HashSet;

public final class RegionIdsFactory implements dagger.internal.Factory<HashSet<Integer>> {

    private final PoiMapComponent.PoiMapArguments arguments;

    public RegionIdsFactory(PoiMapComponent.PoiMapArguments arguments) {
        this.arguments = arguments;
    }

    public static RegionIdsFactory create(PoiMapComponent.PoiMapArguments arguments) {
        return new RegionIdsFactory(arguments);
    }

    public static HashSet<Integer> regionIds(PoiMapComponent.PoiMapArguments instance) {
        return instance.regionIds();
    }

    @Override
    public HashSet<Integer> get() {
        return regionIds(arguments);
    }

}
