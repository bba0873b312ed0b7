/*
 * Dagger factory that supplies the AppRegion held by a TelnoRixModule. get delegates to the static
 * provideRegion.
 */
package com.jalmetix.zachranka.core.ui.telnorix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.deeplink.AppRegion;

public final class RegionFactory implements Factory<AppRegion>
{
    private final TelnoRixComponent.TelnoRixModule module;


    public RegionFactory(TelnoRixComponent.TelnoRixModule module)
    {
        this.module = module;
    }


    public static RegionFactory create(TelnoRixComponent.TelnoRixModule module)
    {
        return new RegionFactory(module);
    }


    public static AppRegion provideRegion(TelnoRixComponent.TelnoRixModule module)
    {
        // Throws a NullPointerException when the module's region is null, for example when the
        // starting intent carried no region extra.
        return Preconditions.checkNotNullFromProvides(module.getRegion());
    }


    @Override
    public AppRegion get()
    {
        return provideRegion(module);
    }
}
