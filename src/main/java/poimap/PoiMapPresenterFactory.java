/*
 * Builds PoiMapPresenter instances from nine providers. get() reads the first five to call the
 * constructor, which resolves the POI, category and id set through the store. It then injects the
 * remaining four through BasePresenterInjector and PoiMapPresenterInjector. Every provider is read
 * anew on each call, so each presenter gets whatever the providers return at that moment.
 */
package poimap;

import app.deeplink.AppRegion;
import app.locator.list.NearbyListPresenter;
import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;
import app.resources.ResourceHelper;

import javax.inject.Provider;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import java.util.HashSet;

import dagger.internal.Factory;

public final class PoiMapPresenterFactory
        implements Factory {
    private final Provider<PoiStore>
            repositoryProvider;
    /**
     * Its value is passed as the constructor's poiId, which selects the single point shown.
     */
    private final Provider<Integer> idProvider;
    /**
     * Its value is passed as the constructor's groupId, which selects a category.
     */
    private final Provider<Integer>
            singleIdProvider;
    /**
     * Its value is passed as the constructor's HashSet of extra POI ids.
     */
    private final Provider<HashSet<Integer>>
            idSetProvider;
    /**
     * Supplies the AppRegion used in every store lookup in the constructor.
     */
    private final Provider<AppRegion> filterProvider;
    /**
     * Its value goes to BasePresenterInjector.injectAnalytics, not to the presenter's
     * locationProvider field.
     */
    private final Provider<LocationTracker>
            locationProvider;
    private final Provider<NearbyListPresenter>
            poiRepositoryProvider;
    /**
     * This provider fills the presenter's locationProvider field.
     */
    private final Provider<LocationTracker>
            locationTrackerProvider;
    /**
     * Supplies the ResourceHelper stored as addressFormatter, which resolveTitle uses.
     */
    private final Provider<ResourceHelper>
            formatterProvider;

    public PoiMapPresenterFactory(
            Provider<PoiStore>
                    repositoryProvider,
            Provider<Integer> idProvider,
            Provider<Integer>
                    singleIdProvider,
            Provider<HashSet<Integer>>
                    idSetProvider,
            Provider<AppRegion> filterProvider,
            Provider<LocationTracker>
                    locationProvider,
            Provider<NearbyListPresenter>
                    poiRepositoryProvider,
            Provider<LocationTracker>
                    locationTrackerProvider,
            Provider<ResourceHelper>
                    formatterProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.idProvider = idProvider;
        this.singleIdProvider = singleIdProvider;
        this.idSetProvider = idSetProvider;
        this.filterProvider = filterProvider;
        this.locationProvider = locationProvider;
        this.poiRepositoryProvider = poiRepositoryProvider;
        this.locationTrackerProvider = locationTrackerProvider;
        this.formatterProvider = formatterProvider;
    }

    public static PoiMapPresenterFactory create(
            Provider<PoiStore>
                    repositoryProvider,
            Provider<Integer> idProvider,
            Provider<Integer>
                    singleIdProvider,
            Provider<HashSet<Integer>>
                    idSetProvider,
            Provider<AppRegion> filterProvider,
            Provider<LocationTracker>
                    locationProvider,
            Provider<NearbyListPresenter>
                    poiRepositoryProvider,
            Provider<LocationTracker>
                    locationTrackerProvider,
            Provider<ResourceHelper>
                    formatterProvider
    ) {
        return new PoiMapPresenterFactory(
                repositoryProvider,
                idProvider,
                singleIdProvider,
                idSetProvider, filterProvider,
                locationProvider,
                poiRepositoryProvider,
                locationTrackerProvider, formatterProvider
        );
    }

    /**
     * Arguments are positional: id and singleId become the constructor's poiId and groupId, and
     * the store lookups run inside this call.
     */
    public static PoiMapPresenter newPresenter(
            PoiStore repository,
            Integer id,
            Integer singleId,
            HashSet<Integer> idSet,
            AppRegion filter
    ) {
        return new PoiMapPresenter(
                repository,
                id,
                singleId,
                idSet,
                filter
        );
    }

    @Override
    public PoiMapPresenter get() {
        PoiMapPresenter instance = newPresenter(
                this.repositoryProvider.get(),
                this.idProvider.get(),
                this.singleIdProvider.get(),
                this.idSetProvider.get(),
                this.filterProvider.get()
        );
        BasePresenterInjector.injectAnalytics(instance, this.locationProvider.get());
        PoiMapPresenterInjector.setPoiRepository(instance, this.poiRepositoryProvider.get());
        PoiMapPresenterInjector.setLocationProvider(instance, this.locationTrackerProvider.get());
        PoiMapPresenterInjector.setAddressFormatter(instance, this.formatterProvider.get());
        return instance;
    }
}
