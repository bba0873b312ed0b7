/*
 * Builds AreaTreeLoader instances for dependency injection. get() creates a loader with its
 * no-argument constructor and then fills its store and filter fields from the two providers
 * through AreaTreeLoaderInjector. Each call to get() asks both providers again, so whether loaders
 * share one store or filter depends on how those providers are bound.
 */
package app.area;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jalmetix.zachranka.core.data.store.AreaStore;

import areas.AreaFilter;

public final class AreaTreeLoaderFactory implements Factory<AreaTreeLoader> {
    private final Provider<AreaStore> areaStoreProvider;

    private final Provider<AreaFilter> areaFilterProvider;

    public AreaTreeLoaderFactory(Provider<AreaStore> areaStoreProvider,
                                       Provider<AreaFilter> areaFilterProvider) {
        this.areaStoreProvider = areaStoreProvider;
        this.areaFilterProvider = areaFilterProvider;
    }

    public static AreaTreeLoaderFactory create(Provider<AreaStore> areaStoreProvider,
                                                     Provider<AreaFilter> areaFilterProvider) {
        return new AreaTreeLoaderFactory(areaStoreProvider, areaFilterProvider);
    }

    public static AreaTreeLoader newInstance() {
        return new AreaTreeLoader();
    }

    @Override
    public AreaTreeLoader get() {
        // The loader has no store or filter until the two lines below run, so it must not load
        // anything before get() returns.
        AreaTreeLoader instance = newInstance();
        AreaTreeLoaderInjector.injectAreaStore(instance, areaStoreProvider.get());
        AreaTreeLoaderInjector.injectAreaFilter(instance, areaFilterProvider.get());
        return instance;
    }
}
