/*
 * Drives the area warnings screen: it picks the region to show, makes sure that region's area and
 * warning data are fresh, then pushes the filtered warning list and a last-update title to the
 * view. bindView is the entry point. When the tracker knows no region yet, it first requests a
 * location and address, then applies the detected region and continues in updateViewState.
 * updateViewState either starts loadAreaData, which refreshes the stale stores and then shows the
 * warnings, or shows them directly. The current region is read from and written to the
 * AppRegionStore each time, never held in the presenter.
 */
package app.zalrelio.warnings;

import android.location.Address;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;
import app.location2.LocationTracker;
import app.mvp.TrackedPresenter;
import app.schedule.Schedulable;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;
import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.ZalreLioWarningRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import schedulers.IoScheduler;
import formatting.GuardianFormatter;
import zalrelio.WarningListLoader;
import observers.ResultObserver;
import app.storage.HawkStorage;
import org.threeten.bp.LocalDateTime;
import mainthread.MainScheduler;
import util.Triple;

public class ZalreLioWarningsAreaPresenter extends TrackedPresenter<ZalreLioWarningsAreaView> {
    /**
     * Fields are package-private so the injector in this package can assign them after
     * construction. No constructor sets them.
     */
    ZalreLioWarningRepository regionStore;
    AreaRepository warningsStore;
    WarningListLoader warningsRepository;
    AppRegionStore regionRepository;
    LocationTracker intraRepository;
    HawkStorage preferences;

    private void requestLocation() {
        // The lookup runs on the IO scheduler and the callbacks come back on the main scheduler,
        // so the view calls in them happen there.
        intraRepository.fetchLocationWithAddress(getTrackingType()).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).subscribe(new ResultObserver<Triple<Location, Address, Schedulable>>() {
            @Override
            public void onSuccess(Triple<Location, Address, Schedulable> triple) {
                super.onSuccess(triple);
                if (isViewAttached()) {
                    applyIntraAppRegion();

                    getView().showRegion(getCurrentRegion());

                    updateViewState();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed location lookup still goes on with the stored region; updateViewState
                // checks on its own whether the view is attached.
                updateViewState();
            }
        });
    }

    // Loads area data first when either store is out of date, otherwise shows the warnings straight away
    private void updateViewState() {
        if (warningsStore.isAreasUpdateNeeded(getCurrentRegion()) || regionStore.isUpdateDue(getCurrentRegion())) {
            if (isViewAttached()) {
                getView().setLoading(true);
                loadAreaData();
            }
        } else {
            if (isViewAttached()) {
                refreshWarnings(true);
                getView().setLoading(false);
                getView().setTitle(getRegionName());
            }
        }
    }

    private String getRegionName() {
        // Returns the current region's last warning update time, formatted by GuardianFormatter,
        // or null when the store has no date for that region.
        final LocalDateTime lastUpdate = regionStore.getLastUpdateDate(getCurrentRegion());
        if (lastUpdate != null) {
            return GuardianFormatter.format(lastUpdate);
        } else {
            return null;
        }
    }

    private void showRegionTitle() {
        refreshWarnings(true);
        getView().setLoading(false);
        getView().setTitle(getRegionName());
    }

    /**
     * Posts showRegionTitle to the hosting activity's UI thread, and does nothing if the view has
     * detached by then. The throws clause fits the RxJava Action signature, so the method can
     * serve as the doOnComplete callback.
     */
    private void showRegionTitleOnUi() throws Throwable {
        if (isViewAttached()) {
            getView().getActivity().runOnUiThread(this::showRegionTitle);
        }
    }

    private AppRegion getCurrentRegion() {
        return regionRepository.getIntraAppRegion();
    }

    // Adopts the region detected from the location once, and falls back to the default region when the stored one is not supported
    private void applyIntraAppRegion() {
        AppRegion intraAppRegion = null;
        // The detected region comes from the tracker's region icon; any null link on the way
        // leaves it null.
        if (intraRepository.getRegion() != null && intraRepository.getRegion().getIcon() != null) {
            intraAppRegion = intraRepository.getRegion().getIcon().getAppRegion();
        }
        if (intraAppRegion != null && !preferences.getOrDefault("com.jalmetix.zachranka.at.general.intraAppRegionSetup", false)) {
            // Example: the tracker reports a region that is in zalreLioRegions and differs from
            // the stored one. It becomes current, and the setup flag is then set, so later calls
            // skip this block even if the location changes.
            if (intraAppRegion != preferences.getOrDefault("com.jalmetix.zachranka.at.general.intraAppRegion", AppRegion.getDefault()) && AppRegionStore.zalreLioRegions.contains(intraAppRegion)) {
                regionRepository.setIntraAppRegion(intraAppRegion);
            }
            preferences.put("com.jalmetix.zachranka.at.general.intraAppRegionSetup", true);
        }
        // Runs on every call, not only on first setup, so a stored region outside
        // zalreLioRegions is always reset to the default.
        if (!AppRegionStore.zalreLioRegions.contains(preferences.getOrDefault("com.jalmetix.zachranka.at.general.intraAppRegion", AppRegion.getDefault()))) {
            regionRepository.setIntraAppRegion(AppRegion.getDefault());
        }
    }

    private void loadWarnings(boolean refresh) {
        // onError is not overridden, so a failure gets only ResultObserver's own handling and the
        // view keeps its previous list.
        warningsRepository.setAreaFilter(getCurrentRegion()).subscribe(new ResultObserver<List<ZalreLioAreaWarningInfo>>() {
            @Override
            public void onSuccess(List<ZalreLioAreaWarningInfo> warnings) {
                super.onSuccess(warnings);
                if (isViewAttached()) {
                    // Every caller in this class passes true, so showRefreshing comes before each
                    // list update.
                    if (refresh) {
                        getView().showRefreshing();
                    }
                    getView().showWarnings(warnings);
                }
            }
        });
    }

    private void loadAreaData() {
        // Holds one Single per stale store, so only the data that needs updating is fetched.
        final List observables = new ArrayList<>();
        if (warningsStore.isAreasUpdateNeeded(getCurrentRegion())) {
            observables.add(warningsStore.observeAreas(getCurrentRegion(), false));
        }
        if (regionStore.isUpdateDue(getCurrentRegion())) {
            observables.add(regionStore.getWarnings(getCurrentRegion(), false));
        }
        // Reached when neither store is stale for the selected region any longer by the time this
        // runs.
        if (observables.isEmpty()) {
            if (isViewAttached()) {
                refreshWarnings(true);
                getView().setLoading(false);
                getView().setTitle(getRegionName());
            }
        } else {
            // Results are discarded and onErrorComplete turns an error into completion. The title
            // and warnings are therefore shown once all loads end or the first one fails.
            Single.merge(observables).ignoreElements().onErrorComplete().subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).doOnComplete(this::showRegionTitleOnUi).subscribe();
        }
    }

    private void refreshWarnings(boolean refresh) {
        loadWarnings(refresh);
    }

    public void bindView(ZalreLioWarningsAreaView view) {
        super.attachView(view);

        applyIntraAppRegion();

        view.showRegion(getCurrentRegion());
        view.setDefaultRegionFlag(getCurrentRegion() == AppRegion.getDefault());
        // Same lookup as in applyIntraAppRegion. When the tracker has no region yet, a location
        // request starts and the loading state stays on until it answers.
        final AppRegion intraAppRegion = intraRepository.getRegion() != null && intraRepository.getRegion().getIcon() != null ? intraRepository.getRegion().getIcon().getAppRegion() : null;
        if (intraAppRegion == null) {
            view.setLoading(true);
            requestLocation();
        } else {
            updateViewState();
        }
    }

    public void setCurrentRegion(AppRegion region) {
        // Choosing the region already shown does nothing, so no reload starts.
        if (regionRepository.getIntraAppRegion() == region) {
            return;
        }

        regionRepository.setIntraAppRegion(region);
        if (isViewAttached()) {
            getView().showRegion(getCurrentRegion());
            getView().setDefaultRegionFlag(getCurrentRegion() == AppRegion.getDefault());
            updateViewState();
        }
    }

    public void showRegionPicker() {
        if (isViewAttached()) {
            // The chooser gets zalreLioRegions copied into a new ArrayList, which leaves the
            // shared collection untouched.
            getView().showRegionChooser(getCurrentRegion(), new ArrayList<>(AppRegionStore.zalreLioRegions));
        }
    }

    public void onWarningClicked(ZalreLioAreaWarningInfo warning) {
        if (!isViewAttached()) {
            return;
        }

        getView().openArea(warning.getArea());
    }
}
