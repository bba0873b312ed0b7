/*
 * Presenter for an area warning screen that also forwards outing results into notification and
 * alarm scheduling. startLoading shows the selected area and starts the refresh indicator. It then
 * either reloads both stores' data first, when either store reports an update is due, or fetches
 * the warning directly. A failed direct fetch triggers one reload, which ends in a second fetch
 * that does not retry again. loadMeasurement requests an outing from mapStore and sends the result
 * to handleAlarm, which schedules or cancels the confirm and guardian notifications. The factory
 * fills all fields before use.
 */
package app.zalrelio;

import presenter.ViewPresenter;

import android.content.Context;

import observers.CompletableObserver;
import observers.ResultObserver;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.ZalreLioWarningRepository;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import datetime.util.DateTimeConversions;
import app.model.PushNotification;
import app.syreza.ZalreLioWarningLoader;
import app.notifications.AlarmScheduler;
import app.notifications.NotificationHelper;
import app.outing2.OutingPresenter;
import app.outing3.Outing2;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

public class ZalreLioAreaPresenter extends ViewPresenter<ZalreLioAreaView> {
    ZalreLioWarningRepository warningStore;
    ZalreLioWarningLoader warningLoader;
    AvalancheStore alertStore;
    OutingPresenter mapStore;
    NotificationHelper alarmNotifier;
    NotificationStore favoritesStore;
    AlarmScheduler notifier;
    /**
     * When true, handleAlarm skips both cancel branches, leaving any existing notifications and
     * scheduled alarms in place.
     */
    boolean silent;
    /**
     * Used only to build the confirm and guardian notifications in handleAlarm.
     */
    Context context;

    /**
     * The factory sets the analytics field beforehand, which TrackedPresenter.attachView needs.
     */
    public void bindView(ZalreLioAreaView view) {
        super.attachView(view);
    }

    /**
     * Does nothing when no view is attached or no area is selected.
     */
    public void showSelectedArea() {
        Area area = getSelectedArea();
        if (isViewAttached() && area != null) {
            getView().showAreaDetails(area);
        }
    }

    public void startLoading() {
        if (isViewAttached()) {
            Area area = getSelectedArea();
            getView().showArea(area);
            getView().setRefreshing(true);
            // The check short-circuits: if the warning store is due, the avalanche store is not
            // asked. Either store being due reloads both.
            if (warningStore.isUpdateDue(getLocationClient()) || alertStore.isUpdateDue(getLocationClient())) {
                loadAllData();
            } else {
                // Passes true so that a failed fetch causes exactly one reload before giving up.
                loadWarning(true);
            }
        }
    }

    private void loadWarning(boolean refereshOnError) {
        if (isViewAttached()) {
            Area area = getSelectedArea();
            // With no selected area no request is made; the indicator stops and the view gets a
            // null warning.
            if (area == null) {
                getView().setRefreshing(false);
                getView().showWarning(null);
                return;
            }
            warningLoader.withArea(area, getLocationClient())
                    .subscribe(new ResultObserver<ZalreLioAreaWarningInfo>() {
                        @Override
                        public void onSuccess(ZalreLioAreaWarningInfo warning) {
                            super.onSuccess(warning);
                            // The view may have detached while the request ran, so attachment is
                            // checked again before touching it.
                            if (isViewAttached()) {
                                getView().setRefreshing(false);
                                getView().showWarning(warning);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Example: with no update due, loadWarning(true) fails, loadAllData
                            // runs, then loadWarning(false) fails and the view shows a null
                            // warning with refreshing stopped.
                            if (refereshOnError) {
                                ZalreLioAreaPresenter.refreshAreas(ZalreLioAreaPresenter.this);
                            } else if (isViewAttached()) {
                                getView().setRefreshing(false);
                                getView().showWarning(null);
                            }
                        }
                    });
        }
    }

    private void loadAllData() {
        List tasks = new ArrayList<>();
        tasks.add(warningStore.getWarnings(getLocationClient(), false));
        tasks.add(alertStore.observeAvalanches(getLocationClient(), false));

        // ignoreElements drops the results and onErrorComplete turns any failure into completion,
        // so retryLoad runs on the main thread even when one or both fetches fail.
        Single.merge(tasks).ignoreElements().onErrorComplete()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnComplete(this::retryLoad).subscribe();
    }

    /**
     * Declared to throw Throwable so it can serve as the Action passed to doOnComplete.
     */
    private void retryLoad() throws Throwable {
        loadWarning(false);
    }

    public void loadMeasurement() {
        // With no view, no request is sent and no alarm work happens.
        if (!isViewAttached()) return;
        getView().setLoading(true);
        mapStore.setOutingRequest(createOutingRequest()).subscribe(new ResultObserver<Outing2>() {
            @Override
            public void onSuccess(Outing2 measurement) {
                super.onSuccess(measurement);
                // Set before forwarding, so handleAlarm receives the measurement with its sender
                // already filled.
                measurement.sender = getLocationClient();
                // Runs whether or not a view is still attached, so notification scheduling does
                // not depend on the screen.
                ZalreLioAreaPresenter.forwardAlarm(ZalreLioAreaPresenter.this, measurement);
                if (isViewAttached()) {
                    // UI changes are posted to the activity's UI thread; each posted action
                    // rechecks attachment because the view may detach before it runs.
                    getView().getActivity().runOnUiThread(() -> onLoadSucceeded());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttached()) {
                    getView().getActivity().runOnUiThread(() -> onLoadFailed());
                }
            }

            private void onLoadFailed() {
                if (isViewAttached()) {
                    getView().setLoading(false);
                    getView().showContent();
                }
            }

            private void onLoadSucceeded() {
                if (isViewAttached()) {
                    getView().setLoading(false);
                    getView().hideContent();
                }
            }
        });
    }

    /**
     * Forwards to the private loadAllData; used by the warning observer's error path.
     */
    static void refreshAreas(ZalreLioAreaPresenter presenter) {
        presenter.loadAllData();
    }

    /**
     * Forwards to the private handleAlarm; used by the measurement observer's success path.
     */
    static void forwardAlarm(ZalreLioAreaPresenter presenter, Outing2 measurement) {
        presenter.handleAlarm(measurement);
    }

    /**
     * Handles the two notifications independently; a null result from either builder skips that
     * half entirely.
     */
    private void handleAlarm(Outing2 measurement) {
        PushNotification confirmAlarm = measurement.buildConfirmNotification(context);
        if (confirmAlarm != null) {
            // A required confirmation schedules alarms; otherwise, unless silent, both the shown
            // notification and its scheduled alarms are cancelled.
            if (measurement.isConfirmRequired()) {
                notifier.scheduleAlarms(confirmAlarm, true);
            } else if (!silent) {
                // Clean up and cancel confirmation alarms
                alarmNotifier.cancelNotificationFor(confirmAlarm);
                notifier.cancelAlarms(confirmAlarm);
            }
        }

        PushNotification guardianAlarm = measurement.buildGuardianNotification(context);
        if (guardianAlarm != null) {
            // Example: a first date one hour ahead schedules alarms; a past or null date instead
            // writes the notification to the store with flags false and true for its region.
            if (measurement.isDrameTec()) {
                LocalDateTime futureDate = measurement.getFirstDateTime();
                // Scheduling happens only when a first date exists and passes the isAfter check
                // against now. Otherwise, including a null date, the notification is updated in
                // the store instead.
                if (futureDate != null && futureDate.isAfter(DateTimeConversions.now()))
                    notifier.scheduleAlarms(guardianAlarm, true);
                else
                    favoritesStore.updateNotification(guardianAlarm, false, true, guardianAlarm.region).subscribe(new CompletableObserver() {});
            } else if (!silent) {
                // Clean up and cancel outing alarms
                alarmNotifier.cancelNotificationFor(guardianAlarm);
                notifier.cancelAlarms(guardianAlarm);
            }
        }
    }

    /**
     * Only clears the view; in-flight callbacks rely on their own isViewAttached checks
     * afterwards.
     */
    @Override
    public void detachView() {
        super.detachView();
    }
}
