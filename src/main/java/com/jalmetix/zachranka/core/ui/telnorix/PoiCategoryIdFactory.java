/*
 * Dagger factory that supplies the POI category id held by a TelnoRixModule. get delegates to the
 * static provideCategoryId, which reads the value fixed when the module was built, so every call
 * returns the same id, boxed as an Integer.
 */
package com.jalmetix.zachranka.core.ui.telnorix;

import dagger.internal.Factory;

public final class PoiCategoryIdFactory implements Factory<Integer>
{
    private final TelnoRixComponent.TelnoRixModule module;


    public PoiCategoryIdFactory(TelnoRixComponent.TelnoRixModule module)
    {
        this.module = module;
    }


    public static PoiCategoryIdFactory create(TelnoRixComponent.TelnoRixModule module)
    {
        return new PoiCategoryIdFactory(module);
    }


    public static int provideCategoryId(TelnoRixComponent.TelnoRixModule module)
    {
        return module.getPoiCategoryId();
    }


    @Override
    public Integer get()
    {
        return provideCategoryId(module);
    }
}
