/*
 * Dagger factory that builds a new AppRegionStore on every get() and then hands it the HawkStorage
 * from the provider. The storage is set after construction because the store's constructor takes
 * no arguments.
 */
package app.deeplink;

import app.storage.HawkStorage;

public final class AppRegionStoreProvider implements dagger.internal.Factory<AppRegionStore> {
    private final javax.inject.Provider<HawkStorage> preferencesProvider;

    public AppRegionStoreProvider(javax.inject.Provider<HawkStorage> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AppRegionStore get() {
        AppRegionStore instance = newRegionStore();
        // Without this step the store's preferences field stays null, and its getters and setters
        // fail.
        RegionPreferenceInjector.injectPreferences(instance, preferencesProvider.get());
        return instance;
    }

    public static AppRegionStoreProvider create(javax.inject.Provider<HawkStorage> preferencesProvider) {
        return new AppRegionStoreProvider(preferencesProvider);
    }

    public static AppRegionStore newRegionStore() {
        return new AppRegionStore();
    }
}
