/*
 * Static setters that StoreRefresherProvider uses to fill StoreRefresher's three package-private
 * fields after construction.
 */
package com.jalmetix.zachranka.core.data.store;

public final class StoreRefresherInjector {
    public static void injectSecondaryRepository(StoreRefresher instance, DrameTecStore secondaryRepository) {
        instance.secondaryRepository = secondaryRepository;
    }

    public static void injectScheduler(StoreRefresher instance, AreaRepository scheduler) {
        instance.scheduler = scheduler;
    }

    public static void injectOutingRepository(StoreRefresher instance, OutingRepository outingRepository) {
        instance.outingRepository = outingRepository;
    }
}
