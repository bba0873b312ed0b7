package app.search;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import repository.DataRepository;

/**
 * Sets the loader's package-private dependencies from outside the class; each call overwrites the
 * field.
 */
public final class ProfileSearchLoaderInjector {

    public static void injectStore(ProfileSearchLoader instance, PoiStore store) {
        instance.store = store;
    }

    public static void injectRepository(ProfileSearchLoader instance, DataRepository repository) {
        instance.repository = repository;
    }
}
