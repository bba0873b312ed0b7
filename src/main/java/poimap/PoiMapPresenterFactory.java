package poimap;

import app.deeplink.AppRegion;
import app.locator.list.NearbyListPresenter;
import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;
import app.resources.ResourceHelper;

import bk.a_2;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import java.util.HashSet;

import xh.c_2;

/**
 * Creates a new PoiMapPresenter on every get(), reading each provider again.
 */
public final class PoiMapPresenterFactory
        implements c_2 {
    private final a_2<PoiStore>
            repositoryProvider;
    private final a_2<Integer> idProvider;
    private final a_2<Integer>
            singleIdProvider;
    private final a_2<HashSet<Integer>>
            idSetProvider;
    /**
     * Despite its name, this supplies the AppRegion that becomes the presenter's region.
     */
    private final a_2<AppRegion> filterProvider;
    private final a_2<LocationTracker>
            locationProvider;
    private final a_2<NearbyListPresenter>
            poiRepositoryProvider;
    /**
     * There are two LocationTracker providers: locationProvider feeds BasePresenterInjector, and
     * this one feeds the presenter's own locationProvider field.
     */
    private final a_2<LocationTracker>
            locationTrackerProvider;
    private final a_2<ResourceHelper>
            formatterProvider;

    public PoiMapPresenterFactory(
            a_2<PoiStore>
                    repositoryProvider,
            a_2<Integer> idProvider,
            a_2<Integer>
                    singleIdProvider,
            a_2<HashSet<Integer>>
                    idSetProvider,
            a_2<AppRegion> filterProvider,
            a_2<LocationTracker>
                    locationProvider,
            a_2<NearbyListPresenter>
                    poiRepositoryProvider,
            a_2<LocationTracker>
                    locationTrackerProvider,
            a_2<ResourceHelper>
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
            a_2<PoiStore>
                    repositoryProvider,
            a_2<Integer> idProvider,
            a_2<Integer>
                    singleIdProvider,
            a_2<HashSet<Integer>>
                    idSetProvider,
            a_2<AppRegion> filterProvider,
            a_2<LocationTracker>
                    locationProvider,
            a_2<NearbyListPresenter>
                    poiRepositoryProvider,
            a_2<LocationTracker>
                    locationTrackerProvider,
            a_2<ResourceHelper>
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
     * Arguments go positionally into PoiMapPresenter: id is the POI id, singleId the category id,
     * idSet the POI id set and filter the region. Swapping id and singleId turns a single-POI view
     * into a category view.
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
        // Injection happens after construction. The constructor only does store lookups, so these
        // fields are first needed at attach or refresh.
        BasePresenterInjector.injectLocationTracker(instance, this.locationProvider.get());
        PoiMapPresenterInjector.setPoiRepository(instance, this.poiRepositoryProvider.get());
        PoiMapPresenterInjector.setLocationProvider(instance, this.locationTrackerProvider.get());
        PoiMapPresenterInjector.setAddressFormatter(instance, this.formatterProvider.get());
        return instance;
    }
}
