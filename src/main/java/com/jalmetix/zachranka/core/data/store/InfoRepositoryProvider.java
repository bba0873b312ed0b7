/*
 * Dagger factory for InfoRepository. Each get() constructs a new repository with its no-argument
 * constructor. It then hands the value of each of the four providers to the matching
 * StoreFieldInjector setter, so the fields are filled in before the instance is returned.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.google.gson.Gson;
import data.realm.IntraRealmProvider;

import app.storage.HawkStorage;

public final class InfoRepositoryProvider implements Factory<InfoRepository> {
    private final Provider<IntraRealmProvider> realmProviderSource;
    private final Provider<HawkStorage> cacheSource;
    private final Provider<Gson> gsonSource;
    private final Provider<Context> contextSource;

    public InfoRepositoryProvider(Provider<IntraRealmProvider> realmProviderSource, Provider<HawkStorage> cacheSource, Provider<Gson> gsonSource, Provider<Context> contextSource) {
        this.realmProviderSource = realmProviderSource;
        this.cacheSource = cacheSource;
        this.gsonSource = gsonSource;
        this.contextSource = contextSource;
    }

    public static InfoRepositoryProvider create(Provider<IntraRealmProvider> realmProviderSource, Provider<HawkStorage> cacheSource, Provider<Gson> gsonSource, Provider<Context> contextSource) {
        return new InfoRepositoryProvider(realmProviderSource, cacheSource, gsonSource, contextSource);
    }

    /**
     * Builds a bare instance whose fields are all unset; it must not be used until the setters in
     * get() have run.
     */
    public static InfoRepository newInstance() {
        return new InfoRepository();
    }

    /**
     * Each call asks every Provider for a value once, so whether instances are shared depends on
     * how those providers are scoped.
     */
    @Override
    public InfoRepository get() {
        InfoRepository instance = newInstance();
        StoreFieldInjector.setRealmFactory(instance, realmProviderSource.get());
        StoreFieldInjector.setUpdateDateStore(instance, cacheSource.get());
        StoreFieldInjector.setGson(instance, gsonSource.get());
        StoreFieldInjector.setContext(instance, contextSource.get());
        return instance;
    }
}
