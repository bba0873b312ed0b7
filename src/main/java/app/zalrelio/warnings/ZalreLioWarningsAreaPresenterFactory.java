/*
 * Dagger factory that builds ZalreLioWarningsAreaPresenter with its no-argument constructor, then
 * fills its fields through injector helpers. Each helper gets a value fetched from its own
 * Provider inside get. Every get call returns a new presenter and asks every provider afresh. get
 * shows which provider fills which presenter field.
 */
package app.zalrelio.warnings;

import app.deeplink.AppRegionStore;
import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.ZalreLioWarningRepository;

import dagger.internal.Factory;
import zalrelio.WarningListLoader;
import javax.inject.Provider;
import app.storage.HawkStorage;

public final class ZalreLioWarningsAreaPresenterFactory implements Factory<ZalreLioWarningsAreaPresenter> {
    /**
     * This LocationTracker provider feeds BasePresenterInjector.injectAnalytics, not the
     * presenter's intraRepository field.
     */
    private final Provider<LocationTracker> intraRepositoryProvider;

    private final Provider<ZalreLioWarningRepository> regionStoreProvider;

    private final Provider<AreaRepository> warningsStoreProvider;

    private final Provider<WarningListLoader> warningsRepositoryProvider;

    private final Provider<AppRegionStore> regionRepositoryProvider;

    /**
     * Holds the LocationTracker that get assigns to the presenter's intraRepository field.
     */
    private final Provider<LocationTracker> preferencesProvider;

    /**
     * Supplies the HawkStorage that get assigns to the presenter's preferences field.
     */
    private final Provider<HawkStorage> basePresenterProvider;

    /**
     * Both LocationTracker parameters share a type, so swapping them at a call site compiles but
     * changes which tracker lands where.
     */
    public ZalreLioWarningsAreaPresenterFactory(Provider<LocationTracker> intraRepositoryProvider,
            Provider<ZalreLioWarningRepository> regionStoreProvider,
            Provider<AreaRepository> warningsStoreProvider,
            Provider<WarningListLoader> warningsRepositoryProvider,
            Provider<AppRegionStore> regionRepositoryProvider,
            Provider<LocationTracker> preferencesProvider,
            Provider<HawkStorage> basePresenterProvider) {
        this.intraRepositoryProvider = intraRepositoryProvider;
        this.regionStoreProvider = regionStoreProvider;
        this.warningsStoreProvider = warningsStoreProvider;
        this.warningsRepositoryProvider = warningsRepositoryProvider;
        this.regionRepositoryProvider = regionRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.basePresenterProvider = basePresenterProvider;
    }

    public static ZalreLioWarningsAreaPresenterFactory create(Provider<LocationTracker> intraRepositoryProvider,
            Provider<ZalreLioWarningRepository> regionStoreProvider,
            Provider<AreaRepository> warningsStoreProvider,
            Provider<WarningListLoader> warningsRepositoryProvider,
            Provider<AppRegionStore> regionRepositoryProvider,
            Provider<LocationTracker> preferencesProvider,
            Provider<HawkStorage> basePresenterProvider) {
        return new ZalreLioWarningsAreaPresenterFactory(intraRepositoryProvider, regionStoreProvider, warningsStoreProvider, warningsRepositoryProvider, regionRepositoryProvider, preferencesProvider, basePresenterProvider);
    }

    /**
     * Returns a presenter with all its fields still null; only the inject calls in get give
     * bindView its stores and tracker.
     */
    public static ZalreLioWarningsAreaPresenter newInstance() {
        return new ZalreLioWarningsAreaPresenter();
    }

    @Override
    public ZalreLioWarningsAreaPresenter get() {
        final ZalreLioWarningsAreaPresenter warningsAreaPresenter = newInstance();
        // Each provider's get is called once per presenter, in the order written here.
        BasePresenterInjector.injectAnalytics(warningsAreaPresenter, intraRepositoryProvider.get());
        ZalreLioWarningsAreaPresenterInjector.injectRegionStore(warningsAreaPresenter, regionStoreProvider.get());
        ZalreLioWarningsAreaPresenterInjector.injectWarningsStore(warningsAreaPresenter, warningsStoreProvider.get());
        ZalreLioWarningsAreaPresenterInjector.injectWarningsRepository(warningsAreaPresenter, warningsRepositoryProvider.get());
        ZalreLioWarningsAreaPresenterInjector.injectRegionRepository(warningsAreaPresenter, regionRepositoryProvider.get());
        ZalreLioWarningsAreaPresenterInjector.injectIntraRepository(warningsAreaPresenter, preferencesProvider.get());
        ZalreLioWarningsAreaPresenterInjector.injectPreferences(warningsAreaPresenter, basePresenterProvider.get());
        return warningsAreaPresenter;
    }
}
