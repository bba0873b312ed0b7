/*
 * Static setters for OutingRepository's package-private fields. OutingRepositoryProvider calls all
 * three right after the no-argument constructor, before the instance is handed out.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import data.realm.IntraRealmProvider;

import app.storage.HawkStorage;

public final class OutingRepositoryInjector {
    public static void injectContext(OutingRepository instance, Context context) {
        instance.context = context;
    }

    public static void injectCache(OutingRepository instance, HawkStorage cache) {
        instance.cache = cache;
    }

    public static void injectRealmProvider(OutingRepository instance, IntraRealmProvider realmProvider) {
        instance.realmProvider = realmProvider;
    }
}
