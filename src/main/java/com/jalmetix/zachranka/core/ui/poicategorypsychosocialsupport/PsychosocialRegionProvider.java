package com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport;

import app.deeplink.AppRegion;

public final class PsychosocialRegionProvider implements dagger.internal.Factory {
    private final PoiCategoryTelnoRixComponent.PoiCategoryTelnoRixArgs args;

    public PsychosocialRegionProvider(PoiCategoryTelnoRixComponent.PoiCategoryTelnoRixArgs args) {
        this.args = args;
    }

    @Override
    public AppRegion get() {
        return getRegion(this.args);
    }

    public static PsychosocialRegionProvider create(PoiCategoryTelnoRixComponent.PoiCategoryTelnoRixArgs args) {
        return new PsychosocialRegionProvider(args);
    }

    /**
     * The region passes through Preconditions.checkNotNullFromProvides before it is returned. The
     * args may hold null when the intent carried no region extra.
     */
    public static AppRegion getRegion(PoiCategoryTelnoRixComponent.PoiCategoryTelnoRixArgs args) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(args.getRegion());
    }
}
