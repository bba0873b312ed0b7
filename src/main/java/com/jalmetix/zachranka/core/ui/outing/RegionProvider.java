/*
 * Supplies the AppRegion held by OutingModule through the static getRegion, which get() calls; the
 * value is what setupViews read from the intent and is null when no region extra was given.
 */
package com.jalmetix.zachranka.core.ui.outing;

import app.deeplink.AppRegion;

public final class RegionProvider implements dagger.internal.Factory
{
    private final OutingComponent.OutingModule factory;


    public RegionProvider(final OutingComponent.OutingModule factory)
    {
        this.factory = factory;
    }


    @Override
    public AppRegion get()
    {
        return getRegion(factory);
    }


    public static RegionProvider create(final OutingComponent.OutingModule factory)
    {
        return new RegionProvider(factory);
    }

    public static AppRegion getRegion(final OutingComponent.OutingModule factory)
    {
        return factory.getRegion();
    }
}
