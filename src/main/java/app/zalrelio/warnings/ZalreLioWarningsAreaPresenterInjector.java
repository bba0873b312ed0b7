/*
 * Static setters that assign each presenter dependency straight into its package-private field;
 * the presenter factory uses them after construction. They do no null checks and can run in any
 * order, and a later call for the same field replaces the earlier value.
 */
package app.zalrelio.warnings;

import app.deeplink.AppRegionStore;
import app.location2.LocationTracker;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.ZalreLioWarningRepository;

import zalrelio.WarningListLoader;

import app.storage.HawkStorage;

public final class ZalreLioWarningsAreaPresenterInjector {
    public static void injectRegionRepository(ZalreLioWarningsAreaPresenter instance,
            AppRegionStore regionRepository) {
        instance.regionRepository = regionRepository;
    }

    public static void injectWarningsRepository(ZalreLioWarningsAreaPresenter instance,
            WarningListLoader warningsRepository) {
        instance.warningsRepository = warningsRepository;
    }

    public static void injectWarningsStore(ZalreLioWarningsAreaPresenter instance,
            AreaRepository warningsStore) {
        instance.warningsStore = warningsStore;
    }

    public static void injectRegionStore(ZalreLioWarningsAreaPresenter instance,
            ZalreLioWarningRepository regionStore) {
        instance.regionStore = regionStore;
    }

    /**
     * The LocationTracker given here becomes the presenter's source of location, address and
     * detected region.
     */
    public static void injectIntraRepository(ZalreLioWarningsAreaPresenter instance,
            LocationTracker intraRepository) {
        instance.intraRepository = intraRepository;
    }

    /**
     * This HawkStorage backs the region setup keys that applyIntraAppRegion reads and writes.
     */
    public static void injectPreferences(ZalreLioWarningsAreaPresenter instance,
            HawkStorage preferences) {
        instance.preferences = preferences;
    }
}
