package app.deeplink;

import app.preferences.HawkStorage;

/**
 * Each get() builds a new store and sets its preferences before handing it out.
 */
public final class AppRegionStoreProvider implements xh.c_2<AppRegionStore> {
    private final bk.a_2<HawkStorage> preferencesProvider;

    public AppRegionStoreProvider(bk.a_2<HawkStorage> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AppRegionStore get() {
        AppRegionStore instance = newRegionStore();
        // This must run before the store is used, because the accessors read the preferences field
        // directly.
        RegionPreferenceInjector.injectPreferences(instance, preferencesProvider.get());
        return instance;
    }

    public static AppRegionStoreProvider create(bk.a_2<HawkStorage> preferencesProvider) {
        return new AppRegionStoreProvider(preferencesProvider);
    }

    public static AppRegionStore newRegionStore() {
        return new AppRegionStore();
    }
}
