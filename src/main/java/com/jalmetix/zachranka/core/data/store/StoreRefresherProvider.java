/*
 * Dagger factory for StoreRefresher. get() creates an instance with the no-argument constructor,
 * then assigns the area, outing and DrameTecStore dependencies through StoreRefresherInjector.
 * Each Provider is read once per call.
 */
package com.jalmetix.zachranka.core.data.store;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreRefresherProvider implements Factory<StoreRefresher> {
    private final Provider<AreaRepository> schedulerSource;
    private final Provider<OutingRepository> outingRepositorySource;
    private final Provider<DrameTecStore> secondaryRepositorySource;

    public StoreRefresherProvider(Provider<AreaRepository> schedulerSource, Provider<OutingRepository> outingRepositorySource, Provider<DrameTecStore> secondaryRepositorySource) {
        this.schedulerSource = schedulerSource;
        this.outingRepositorySource = outingRepositorySource;
        this.secondaryRepositorySource = secondaryRepositorySource;
    }

    public static StoreRefresherProvider create(Provider<AreaRepository> schedulerSource, Provider<OutingRepository> outingRepositorySource, Provider<DrameTecStore> secondaryRepositorySource) {
        return new StoreRefresherProvider(schedulerSource, outingRepositorySource, secondaryRepositorySource);
    }

    /**
     * The returned instance has null dependencies; needsRefresh and cleanUp would fail until get()
     * injects them.
     */
    public static StoreRefresher newInstance() {
        return new StoreRefresher();
    }

    /**
     * Injection order does not matter here, because the setters only assign fields and
     * StoreRefresher reads them only when its methods are called.
     */
    @Override
    public StoreRefresher get() {
        StoreRefresher instance = newInstance();
        StoreRefresherInjector.injectScheduler(instance, schedulerSource.get());
        StoreRefresherInjector.injectOutingRepository(instance, outingRepositorySource.get());
        StoreRefresherInjector.injectSecondaryRepository(instance, secondaryRepositorySource.get());
        return instance;
    }
}
