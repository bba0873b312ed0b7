/*
 * A Dagger-style factory for AreaListLoader. It keeps providers for the area repository and the
 * user store. get() creates a bare loader and fills both fields through AreaListLoaderInjector
 * before returning it, so the loader is fully wired before createSingle can read either store.
 * Each get() call fetches from both providers again and returns a new loader.
 */
package arealist;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.UserStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaListLoaderFactory implements Factory<AreaListLoader> {
    private final Provider<AreaRepository> storeProvider;

    private final Provider<UserStore> userStoreProvider;

    public AreaListLoaderFactory(Provider<AreaRepository> storeProvider,
                                 Provider<UserStore> userStoreProvider) {
        this.storeProvider = storeProvider;
        this.userStoreProvider = userStoreProvider;
    }

    public static AreaListLoaderFactory create(Provider<AreaRepository> storeProvider,
                                               Provider<UserStore> userStoreProvider) {
        return new AreaListLoaderFactory(storeProvider, userStoreProvider);
    }

    /**
     * Returns a loader with both stores null, so it is unusable until both inject methods have
     * run.
     */
    public static AreaListLoader newInstance() {
        return new AreaListLoader();
    }

    @Override
    public AreaListLoader get() {
        var instance = newInstance();
        AreaListLoaderInjector.injectStore(instance, storeProvider.get());
        AreaListLoaderInjector.injectUserStore(instance, userStoreProvider.get());
        return instance;
    }
}
