package com.jalmetix.zachranka.core.data.store;

import factory.InstanceFactory;

import injection.InstanceProvider;

/**
 * Builds a new StoreRefresher on every get() and fills its three fields from the sources.
 */
public final class StoreRefresherProvider implements InstanceFactory<StoreRefresher> {
    private final InstanceProvider<AreaRepository> schedulerSource;
    private final InstanceProvider<OutingRepository> outingRepositorySource;
    private final InstanceProvider<DrameTecStore> secondaryRepositorySource;

    public StoreRefresherProvider(InstanceProvider<AreaRepository> schedulerSource, InstanceProvider<OutingRepository> outingRepositorySource, InstanceProvider<DrameTecStore> secondaryRepositorySource) {
        this.schedulerSource = schedulerSource;
        this.outingRepositorySource = outingRepositorySource;
        this.secondaryRepositorySource = secondaryRepositorySource;
    }

    public static StoreRefresherProvider create(InstanceProvider<AreaRepository> schedulerSource, InstanceProvider<OutingRepository> outingRepositorySource, InstanceProvider<DrameTecStore> secondaryRepositorySource) {
        return new StoreRefresherProvider(schedulerSource, outingRepositorySource, secondaryRepositorySource);
    }

    /**
     * The instance returned has null fields until StoreRefresherInjector fills them.
     */
    public static StoreRefresher newInstance() {
        return new StoreRefresher();
    }

    @Override
    public StoreRefresher get() {
        // Dependencies are set by field injection after the no-argument constructor, not passed to
        // it.
        StoreRefresher instance = newInstance();
        StoreRefresherInjector.injectScheduler(instance, schedulerSource.get());
        StoreRefresherInjector.injectOutingRepository(instance, outingRepositorySource.get());
        StoreRefresherInjector.injectSecondaryRepository(instance, secondaryRepositorySource.get());
        return instance;
    }
}
