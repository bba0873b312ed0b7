/*
 * Writes AvalancheStore's package-private dependency fields directly. AvalancheStoreFactory calls
 * each method once after construction, and a later call replaces the earlier value.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import data.realm.IntraRealmProvider;

import app.storage.HawkStorage;

public final class AvalancheStoreInjector {

    public static void injectRealm(AvalancheStore avalancheStore, IntraRealmProvider intraRealmProvider) {
        avalancheStore.realmProvider = intraRealmProvider;
    }

    public static void injectCache(AvalancheStore avalancheStore, HawkStorage cache) {
        avalancheStore.cache = cache;
    }

    public static void injectContext(AvalancheStore avalancheStore, Context context) {
        avalancheStore.context = context;
    }
}
