/*
 * Keeps an outing view refreshed while attached: attach() shows the region from the
 * LocationTracker at once, starts a timer that repeats this every 1.5 seconds on the UI thread,
 * and requests location permission bound to the view's activity. detachView() cancels the timer
 * before the base class detaches the view.
 */
package app.outing.refresh;

import android.app.Activity;

import observers.ResultObserver;

import app.mvp.TrackedPresenter;

import app.location2.LocationTracker;

import app.deeplink.UpdatePriority;

import permissions.ActivityDisposable;

import java.util.Timer;
import java.util.TimerTask;

public class OutingRefreshPresenter extends TrackedPresenter<OutingRefreshView> {
    LocationTracker useCase;

    private ActivityDisposable activityHelper;
    private Timer refreshTimer;

    private void startTimer() {
        // Cancels any earlier timer first so a repeated attach() leaves only one timer running.
        stopTimer();

        refreshTimer = new Timer();
        // First run after 1500 ms, then every 1500 ms; the Timer thread only posts to the
        // activity, so loadContent() and the view calls run on the UI thread.
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                OutingRefreshView view = getView();
                // With no view or activity this tick is skipped, but the timer keeps firing until
                // stopTimer().
                if (view != null) {
                    Activity activity = view.getActivity();

                    if (activity != null) {
                        activity.runOnUiThread(this::tick);
                    }
                }
            }

            private void tick() {
                // refresh content
                loadContent();
            }
        }, 1500, 1500);
    }

    private void stopTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    private void loadContent() {
        if (isViewAttached()) {
            getView().showContent(useCase.getRegion(), false);
        }
    }

    @Override
    public void detachView() {
        // Cancelled before detaching so no further ticks are scheduled for a view that is going
        // away.
        stopTimer();

        super.detachView();
    }

    @Override
    protected UpdatePriority getTrackingType() {
        return UpdatePriority.HIGH;
    }

    public void attach(OutingRefreshView view) {
        super.attachView(view);

        loadContent();
        startTimer();

        // NOTE: bind to current activity
        activityHelper = new ActivityDisposable(view.getActivity());
        useCase.requestLocationPermission(activityHelper).subscribe(new ResultObserver<Boolean>() {
        });
    }

    public void start() {
        if (isViewAttached()) {
            getView().showProgress();
        }
    }

    public void stop() {
        if (isViewAttached()) {
            getView().cancel();
        }
    }
}
