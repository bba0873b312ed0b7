/*
 * Gives Dagger the id of a single POI from PoiMapArguments. It returns null when the Intent held
 * no POI id, since setupViews turns the default 0 into null.
 */
package com.jalmetix.zachranka.core.ui.poimap;

public final class PoiIdFactory implements dagger.internal.Factory<Integer> {

    private final PoiMapComponent.PoiMapArguments arguments;

    public PoiIdFactory(PoiMapComponent.PoiMapArguments arguments) {
        this.arguments = arguments;
    }

    public static PoiIdFactory create(PoiMapComponent.PoiMapArguments arguments) {
        return new PoiIdFactory(arguments);
    }

    public static Integer poiId(PoiMapComponent.PoiMapArguments instance) {
        return instance.poiId();
    }

    @Override
    public Integer get() {
        return poiId(arguments);
    }

}
