/*
 * A Dagger-style factory for AreaWithFlagsLoader. get() constructs a loader and injects the area
 * repository from the provider. The selected-area set is not injected, so callers must still call
 * setSelectedAreas on the returned loader.
 */
package arealist;

import com.jalmetix.zachranka.core.data.store.AreaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaWithFlagsLoaderFactory implements Factory<AreaWithFlagsLoader> {

    private final Provider<AreaRepository> storeProvider;

    public AreaWithFlagsLoaderFactory(Provider<AreaRepository> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static AreaWithFlagsLoaderFactory create(Provider<AreaRepository> storeProvider) {
        return new AreaWithFlagsLoaderFactory(storeProvider);
    }

    public static AreaWithFlagsLoader newInstance() {
        return new AreaWithFlagsLoader();
    }

    @Override
    public AreaWithFlagsLoader get() {
        var instance = newInstance();
        AreaWithFlagsLoaderInjector.injectStore(instance, storeProvider.get());
        return instance;
    }
}
