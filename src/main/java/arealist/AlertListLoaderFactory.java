/*
 * A Dagger-style factory for AlertListLoader. get() builds a bare loader and then passes it the
 * store from the provider through AlertListLoaderInjector, so each call returns a new loader wired
 * to whatever store the provider hands out.
 */
package arealist;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertListLoaderFactory implements Factory<AlertListLoader> {
    private final Provider<NotificationStore> storeProvider;

    public AlertListLoaderFactory(Provider<NotificationStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static AlertListLoaderFactory create(Provider<NotificationStore> storeProvider) {
        return new AlertListLoaderFactory(storeProvider);
    }

    /**
     * The loader returned here has a null alertStore, so it must be injected before createSingle
     * runs.
     */
    public static AlertListLoader newInstance() {
        return new AlertListLoader();
    }

    @Override
    public AlertListLoader get() {
        var instance = newInstance();
        AlertListLoaderInjector.injectStore(instance, storeProvider.get());
        return instance;
    }
}
