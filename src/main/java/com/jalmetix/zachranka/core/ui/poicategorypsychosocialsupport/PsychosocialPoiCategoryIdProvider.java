/*
 * Dagger factory for the category id stored in one PoiCategoryTelnoRixArgs: get() boxes the int
 * from the static getPoiCategoryId, create binds a factory to those args, and the value is 0 when
 * the launching intent lacked the extra.
 */
package com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport;

public final class PsychosocialPoiCategoryIdProvider implements dagger.internal.Factory {
    private final PoiCategoryTelnoRixComponent.PoiCategoryTelnoRixArgs args;

    public PsychosocialPoiCategoryIdProvider(PoiCategoryTelnoRixComponent.PoiCategoryTelnoRixArgs args) {
        this.args = args;
    }

    @Override
    public Integer get() {
        return getPoiCategoryId(this.args);
    }

    public static int getPoiCategoryId(PoiCategoryTelnoRixComponent.PoiCategoryTelnoRixArgs args) {
        return args.getPoiCategoryId();
    }

    public static PsychosocialPoiCategoryIdProvider create(PoiCategoryTelnoRixComponent.PoiCategoryTelnoRixArgs args) {
        return new PsychosocialPoiCategoryIdProvider(args);
    }
}
