/*
 * Writes PoiStore's package-private dependency fields directly. PoiStoreFactory calls these
 * methods once after construction, and a later call replaces the earlier value.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import com.google.gson.Gson;

import data.realm.PoiRealmProvider;

import app.storage.HawkStorage;

public final class PoiStoreInjector {

    public static void injectRealm(PoiStore poiStore, PoiRealmProvider poiRealmProvider) {
        poiStore.realmProvider = poiRealmProvider;
    }

    public static void injectCache(PoiStore poiStore, HawkStorage cache) {
        poiStore.cache = cache;
    }

    public static void injectContext(PoiStore poiStore, Context context) {
        poiStore.context = context;
    }

    public static void injectGson(PoiStore poiStore, Gson gson) {
        poiStore.gson = gson;
    }
}
