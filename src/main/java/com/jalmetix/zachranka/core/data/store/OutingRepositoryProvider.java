/*
 * Dagger factory for OutingRepository. get() builds a new instance, then injects the Realm
 * provider, the key-value cache and the context through OutingRepositoryInjector, reading each
 * Provider once per call. The repository's methods depend on these fields, so an instance from
 * newInstance alone is unusable until they are set.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import data.realm.IntraRealmProvider;

import app.storage.HawkStorage;

public final class OutingRepositoryProvider implements Factory<OutingRepository> {
    private final Provider<IntraRealmProvider> realmProviderSource;
    private final Provider<HawkStorage> cacheSource;
    private final Provider<Context> contextSource;

    public OutingRepositoryProvider(Provider<IntraRealmProvider> realmProviderSource, Provider<HawkStorage> cacheSource, Provider<Context> contextSource) {
        this.realmProviderSource = realmProviderSource;
        this.cacheSource = cacheSource;
        this.contextSource = contextSource;
    }

    public static OutingRepositoryProvider create(Provider<IntraRealmProvider> realmProviderSource, Provider<HawkStorage> cacheSource, Provider<Context> contextSource) {
        return new OutingRepositoryProvider(realmProviderSource, cacheSource, contextSource);
    }

    /**
     * Returns an instance whose fields are still null.
     */
    public static OutingRepository newInstance() {
        return new OutingRepository();
    }

    /**
     * Each call yields a new repository unless the surrounding component caches the result.
     */
    @Override
    public OutingRepository get() {
        OutingRepository instance = newInstance();
        OutingRepositoryInjector.injectRealmProvider(instance, realmProviderSource.get());
        OutingRepositoryInjector.injectCache(instance, cacheSource.get());
        OutingRepositoryInjector.injectContext(instance, contextSource.get());
        return instance;
    }
}
