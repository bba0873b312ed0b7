/*
 * Shows points of interest near the user for the current category. Attaching loads at once, starts
 * a timer that checks every 1.5 seconds on the UI thread whether the position moved enough to
 * reload, and asks for location permission; detaching stops the timer. Each load sends the
 * category, last location, title, support mode and difficulty to the search loader.
 */
package app.nearby;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.deeplink.UpdatePriority;
import app.location2.LocationTracker;
import app.search.ProfileSearchLoader;
import observers.ResultObserver;
import com.jalmetix.zachranka.core.data.model.common.Location;
import poi.PoiCategory;
import poi.PointOfInterest;
import telnorix.PsychosocialBasePresenter;
import ui.item.ItemInfo;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Nearby services presenter
 */
public class NearbyPresenter extends PsychosocialBasePresenter<NearbyView> {

    ProfileSearchLoader nearbyRepository;
    LocationTracker locationProvider;

    private permissions.ActivityDisposable dialog;

    private Timer refreshTimer;

    /**
     * Position used for the latest query; null before the first refresh or when no fix was
     * available.
     */
    private Location lastLocation;

    static void onTimerTick(NearbyPresenter presenter) {
        presenter.refreshIfMoved();
    }

    private void showLoading() {
        if (isViewAttached()) {
            getView().showLoading(true);
        }
    }

    private void loadNearby() {
        PoiCategory category = getDataHolder();

        // With no category there is nothing to search, so the view gets an empty list and the
        // spinner is hidden.
        if (category == null) {
            if (isViewAttached()) {
                getView().showResults(Collections.emptyList());
                getView().showLoading(false);
            }
            return;
        }

        nearbyRepository.withFilters(category, lastLocation, getTitleRes(), getSupportMode(), getLifeDifficulty()).subscribe(new ResultObserver<List<PointOfInterest>>() {

            @Override
            public void onSuccess(List<PointOfInterest> value) {
                super.onSuccess(value);
                // The result may arrive after detach, so the view is checked again here.
                if (isViewAttached()) {
                    getView().showResults(value);
                    getView().showLoading(false);
                }
            }
        });
    }

    private void startTimer() {
        // Cancelling first keeps one timer per presenter even if attach runs twice.
        stopTimer();
        refreshTimer = new Timer();
        refreshTimer.scheduleAtFixedRate(new TimerTask() {

                                             private void onTick() {
                                                 NearbyPresenter.onTimerTick(NearbyPresenter.this);
                                             }

                                             @Override
                                             public void run() {
                                                 // Ticks run on a background thread, so each is
                                                 // posted to the activity's UI thread and skipped
                                                 // when no view or activity is present.
                                                 NearbyView view = getView();
                                                 if (view != null) {
                                                     Activity activity = view.getActivity();
                                                     if (activity != null) {
                                                         activity.runOnUiThread(() -> onTick());
                                                     }
                                                 }
                                             }
                                         }
                , 1500 // initial delay
                , 1500); // subsequent rate
    }

    private void stopTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    private void refreshIfMoved() {
        Location location = locationProvider.getCurrentLocation();
        // Reloads when there was no earlier position, no current one, or a distance of 100 or
        // more: 99 keeps the old results, 100 reloads. With no fix, lastLocation stays null, so
        // each tick reloads.
        if ((lastLocation == null || location == null || !(lastLocation.distanceTo(location) < 100))) {
            lastLocation = locationProvider.getCurrentLocation();
            loadNearby();
        }
    }

    @Override
    public void detachView() {
        // Stopping first means no further ticks are scheduled once the view leaves.
        stopTimer();
        super.detachView();
    }

    @Override
    protected UpdatePriority getTrackingType() {
        return UpdatePriority.HIGH;
    }

    public void attach(NearbyView view) {
        super.attachView(view);
        refreshIfMoved();
        startTimer();
        dialog = new permissions.ActivityDisposable(view.getActivity());
        locationProvider.requestLocationPermission(dialog)
                .subscribe(new ResultObserver<Boolean>() {});
    }

    public void showLoadingDelayed() {

        // Posts to the calling thread's looper if it has one, else the main looper; loading shows
        // after 500 ms only if the view is still attached then.
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        handler.postDelayed(this::showLoading, 500);
    }

    public void onItemClicked(PointOfInterest item) {
        ItemInfo itemInfo = getDataHolder().getIcon();
        if(isViewAttached() && itemInfo != null) {
            getView().showItem(item, itemInfo);
        }
    }

    public void reload() {
        loadNearby();
    }
}
