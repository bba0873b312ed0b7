/*
 * Writes AreaStore's package-private fields directly. Some method names differ from the fields
 * they set: injectCache sets updateDateStore, injectSettings sets userStore, and injectRealm sets
 * realmFactory.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import com.google.gson.Gson;

import data.realm.IntraRealmProvider;

import app.storage.HawkStorage;

public final class StoreInjector {

    public static void injectCache(AreaStore areaStore, HawkStorage cache) {
        areaStore.updateDateStore = cache;
    }

    public static void injectContext(AreaStore areaStore, Context context) {
        areaStore.context = context;
    }

    public static void injectSettings(AreaStore areaStore, UserStore userStore) {
        areaStore.userStore = userStore;
    }

    public static void injectRealm(AreaStore areaStore, IntraRealmProvider intraRealmProvider) {
        areaStore.realmFactory = intraRealmProvider;
    }

    public static void injectGson(AreaStore areaStore, Gson gson) {
        areaStore.gson = gson;
    }

}
