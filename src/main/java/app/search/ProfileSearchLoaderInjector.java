/*
 * Static setters that assign a ProfileSearchLoader's package-private store and repository fields;
 * the factory's get calls both after construction.
 */
package app.search;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import data.realm.PoiRealmProvider;

public final class ProfileSearchLoaderInjector {

    public static void injectStore(ProfileSearchLoader instance, PoiStore store) {
        instance.store = store;
    }

    public static void injectRepository(ProfileSearchLoader instance, PoiRealmProvider repository) {
        instance.repository = repository;
    }
}
