/*
 * Supplies the outing id held by OutingModule; get() delegates to the static getOutingId, and the
 * result is null for a new outing, so consumers must accept null.
 */
package com.jalmetix.zachranka.core.ui.outing;

public final class OutingIdProvider implements dagger.internal.Factory
{
    private final OutingComponent.OutingModule factory;


    public OutingIdProvider(final OutingComponent.OutingModule factory)
    {
        this.factory = factory;
    }


    @Override
    public Integer get()
    {
        return getOutingId(factory);
    }


    public static OutingIdProvider create(final OutingComponent.OutingModule factory)
    {
        return new OutingIdProvider(factory);
    }

    public static Integer getOutingId(final OutingComponent.OutingModule factory)
    {
        return factory.getOutingId();
    }
}
