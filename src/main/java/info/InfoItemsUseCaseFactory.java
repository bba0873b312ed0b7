/*
 * Dagger factory for InfoItemsUseCase. get creates an instance with the no-argument constructor,
 * then has InfoItemsUseCaseInjector set its store and resources from the two providers. Each call
 * asks both providers again and returns a new instance.
 */
package info;

import com.jalmetix.zachranka.core.data.store.InfoRepository;

import app.resources.ResourceHelper;

import dagger.internal.Factory;

public final class InfoItemsUseCaseFactory implements Factory<InfoItemsUseCase> {
    private final javax.inject.Provider<InfoRepository> storeProvider;

    private final javax.inject.Provider<ResourceHelper> resourcesProvider;

    public InfoItemsUseCaseFactory(javax.inject.Provider<InfoRepository> storeProvider,
            javax.inject.Provider<ResourceHelper> resourcesProvider) {
        this.storeProvider = storeProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public InfoItemsUseCase get() {
        // newInstance leaves both fields null, so the use case cannot build its list until both
        // injections below have run.
        InfoItemsUseCase instance = newInstance();
        InfoItemsUseCaseInjector.injectStore(instance, storeProvider.get());
        InfoItemsUseCaseInjector.injectResources(instance, resourcesProvider.get());
        return instance;
    }

    public static InfoItemsUseCaseFactory create(javax.inject.Provider<InfoRepository> storeProvider,
            javax.inject.Provider<ResourceHelper> resourcesProvider) {
        return new InfoItemsUseCaseFactory(storeProvider, resourcesProvider);
    }

    public static InfoItemsUseCase newInstance() {
        return new InfoItemsUseCase();
    }
}
