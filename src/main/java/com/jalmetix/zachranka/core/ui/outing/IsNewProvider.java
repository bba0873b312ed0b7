/*
 * Supplies whether the outing is new as a boxed Boolean: get() delegates to the static isNew,
 * which asks the shared OutingModule, so true means no outing id was passed.
 */
package com.jalmetix.zachranka.core.ui.outing;

public final class IsNewProvider implements dagger.internal.Factory
{
    private final OutingComponent.OutingModule factory;


    public IsNewProvider(final OutingComponent.OutingModule factory)
    {
        this.factory = factory;
    }


    @Override
    public Boolean get()
    {
        return Boolean.valueOf(isNew(factory));
    }


    public static IsNewProvider create(final OutingComponent.OutingModule factory)
    {
        return new IsNewProvider(factory);
    }

    public static boolean isNew(final OutingComponent.OutingModule factory)
    {
        return factory.isNew();
    }
}
