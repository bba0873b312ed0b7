/*
 * Drives an alarm screen. On attach it registers on the EventBus, records whether a location is
 * known, refreshes the view and starts a repeating timer that re-runs the refresh on the UI
 * thread. Each refresh shows coordinates or three-word text and the emergency number or test-mode
 * label, then either warns once that location services are off or, 100 ms later, checks whether
 * the region calls for a tab switch and an out-of-home-country alert. Button layout, press
 * progress and test mode follow calls from the view, and detachView unregisters, stops the timer
 * and turns test mode off. The flags testMode, alarmDismissed and locationKnown carry state
 * between these paths.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import alarmview.AlarmView;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.OutingRepository;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivity;

import geofence.AreaLocator;
import regions.RegionFactory;
import eu.jalmetix.notruf.R;
import app.events.ShowCommand;
import permissions.ActivityDisposable;
import locale.LocaleProvider;
import locationformat.LocationFormatter;
import observers.ResultObserver;
import app.outing3.Outing2;
import app.mvp.TrackedPresenter;
import app.deeplink.UpdatePriority;
import app.configuration.RegionConfigs;
import app.configuration.RegionRules;
import app.resources.ResourceHelper;
import app.schedule.Schedulable;
import app.storage.HawkStorage;
import app.format.DefaultTextFormatter;
import app.location2.LocationTracker;
import app.location2.LocationTextProvider;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseAlarmPresenter<T extends AlarmView> extends TrackedPresenter<T> {
    LocationFormatter locationFormatter;
    /**
     * Source of the current location, region, location-enabled state and permission; every
     * refresh, region check and availability test reads from it.
     */
    LocationTracker emergencyManager;
    ResourceHelper resources;
    /**
     * Only read on attach, where it is passed to the view's back button.
     */
    boolean emergencyEnabled;
    DefaultTextFormatter phoneFormatter;
    HawkStorage preferences;
    /**
     * Only its loaded state is read, and it gates the region alert.
     */
    AreaLocator settings;
    /**
     * Its guardian-active state is what this class treats as offline mode.
     */
    DrameTecStore connectivity;
    OutingRepository contactRepository;
    LocationTextProvider locationTextProvider;
    UserStore userStore;
    /**
     * Set by a ShowCommand event and cleared only by clearMessageFlag; while true, the location
     * and region alerts stay hidden and isAlarmAvailable returns false.
     */
    protected boolean alarmDismissed = false;
    private Timer refreshTimer;
    /**
     * Chooses the timer period: 200 ms until a location has been seen, then 1500 ms.
     */
    private boolean locationKnown = false;

    protected boolean testMode = false;
    private ActivityDisposable subscription;

    /**
     * One-shot: cleared on the first attach, so a later attach does not run the auto sequence
     * again.
     */
    private boolean autoStart;
    /**
     * Passed as the test argument to the first auto sequence and then cleared.
     */
    private boolean showOnStart;

    public BaseAlarmPresenter(boolean autoStart, boolean showOnStart) {
        this.autoStart = autoStart;
        this.showOnStart = showOnStart;
    }

    /**
     * Cancelling any previous timer first keeps at most one timer running. The first tick comes
     * after one period and then repeats, for example at 200, 400 and 600 ms while no location is
     * known.
     */
    private void startRefreshTimer() {
        stopRefreshTimer();

        final int DELAY = locationKnown ? 1500 : 200;
        refreshTimer = new Timer();

        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            private void refreshState() {
                // Passes false as shown, so timer ticks never raise the location-services alert;
                // only the attach call can.
                refreshAlarmState(BaseAlarmPresenter.this, false);
            }

            @Override
            public void run() {
                // Timer threads cannot touch views, so the tick hops to the activity's UI thread;
                // with no view or activity the tick is skipped, but the timer keeps running until
                // stopped.
                T view = getView();
                if (view != null) {
                    Activity activity = view.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(this::refreshState);
                    }
                }
            }
        }, DELAY, DELAY);
    }

    private void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * Does nothing without an attached view.
     */
    private void refreshView() {
        if (isViewAttached()) {
            Location location = emergencyManager.getCurrentLocation();

            Schedulable activeAlarm = emergencyManager.getRegion();

            if (location != null) {
                String words = locationTextProvider.toThreeWords(emergencyManager.getCurrentLocation());

                // Three-word text is shown only when it exists, a region is known and
                // isSupportedExceptSlovakia rejects that region; every other case shows plain
                // coordinates.
                if (words == null || activeAlarm == null || RegionConfigs.isSupportedExceptSlovakia(activeAlarm)) {
                    // Fall back to simple coordinates
                    getView().showCoordinates(locationFormatter.format(location), null);
                } else {
                    getView().showCoordinates(locationFormatter.format(location), words);
                }
            } else {
                // With no location, the view gets the unknown-location string and no words.
                getView().showCoordinates(resources.getString(R.string.general_locationunknown), null);
            }

            getView().updateZalreLioImage(activeAlarm);
            getView().updateContentDescriptions(testMode);

            if (testMode) {
                getView().setPhoneNumber(resources.getString(R.string.alarm_testmodeemergencybutton));
            } else {
                // Outside test mode the number comes from the region; when there is no region, a
                // stored display number replaces the formatter's output if one was saved.
                String displayName = phoneFormatter.formatShort(activeAlarm);

                if (activeAlarm == null && preferences.get("com.jalmetix.zachranka.at.alarm.emergencyPhoneDisplayNumber") != null) {
                    displayName = (String) preferences.get("com.jalmetix.zachranka.at.alarm.emergencyPhoneDisplayNumber");
                }

                getView().setPhoneNumber(displayName);
            }
        }
    }

    /**
     * With location enabled, the region check is deferred 100 ms on this thread's looper, or on
     * the main looper if this thread has none.
     */
    private void onAlarmStateChanged(Boolean shown) {
        refreshView();

        if (emergencyManager.isLocationEnabled()) {
            Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
            handler.postDelayed(this::applyCurrentAlarm, 100);
        } else {
            // With location off, the alert shows only for an explicit shown call on an undismissed
            // alarm, and only once per activity, because the host's loaded or alarm-triggered flag
            // is set as a latch before showing it.
            if (isViewAttached() && shown && !alarmDismissed) {
                if (getView().getActivity() instanceof TabBarActivity) {
                    TabBarActivity tabBarActivity = (TabBarActivity) getView().getActivity();
                    if (!tabBarActivity.isLoaded()) {
                        tabBarActivity.setLoaded(true);
                        getView().showLocationServicesDisabledAlert();
                    }
                } else if (getView().getActivity() instanceof AlarmActivity) {
                    AlarmActivity alarmActivity = (AlarmActivity) getView().getActivity();
                    if (!alarmActivity.isAlarmTriggered()) {
                        alarmActivity.setAlarmTriggered(true);
                        getView().showLocationServicesDisabledAlert();
                    }
                }

            }
        }

        // Once the first location is known, restart the timer with the longer interval
        if (!locationKnown && emergencyManager.getCurrentLocation() != null) {
            locationKnown = true;
            startRefreshTimer();
        }
    }

    /**
     * Static entry the timer task uses to reach the private handler.
     */
    static void refreshAlarmState(BaseAlarmPresenter baseAlarmPresenter, Boolean shown) {
        baseAlarmPresenter.onAlarmStateChanged(shown);
    }

    /**
     * Acts only when a region is known, settings are loaded, the alarm is not dismissed and
     * isSupportedExceptSlovakia rejects the region. It moves the host's current tab or alarm
     * controller to the region's icon and shows the alert only when that value differs, so
     * repeated checks for the same region alert just once.
     */
    private void applyAlarmSettings(Schedulable activeAlarm) {
        if (activeAlarm != null && settings.isLoaded() && !alarmDismissed && !RegionConfigs.isSupportedExceptSlovakia(activeAlarm)) {
            if (isViewAttached()) {
                if (getView().getActivity() instanceof TabBarActivity) {
                    TabBarActivity tabBarActivity = (TabBarActivity) getView().getActivity();
                    if (tabBarActivity.getCurrentTab() != activeAlarm.getIcon()) {
                        tabBarActivity.setCurrentTab(activeAlarm.getIcon());
                        getView().showOutOfHomeCountryAlert();
                    }
                } else if (getView().getActivity() instanceof AlarmActivity) {
                    AlarmActivity alarmActivity = (AlarmActivity) getView().getActivity();
                    if (alarmActivity.getAlarmController() != activeAlarm.getIcon()) {
                        alarmActivity.setAlarmController(activeAlarm.getIcon());
                        getView().showOutOfHomeCountryAlert();
                    }
                }
            }
        }
    }

    /**
     * Clears the press hint and progress bar; updateButtons schedules it one second later.
     */
    private void resetProgress() {
        if (isViewAttached()) {
            getView().showDefaultPressHint(false);
            getView().setAlarmProgress(0);
        }
    }

    /**
     * Runs 100 ms after the first attach when autoStart was set; showOnStart affects only this
     * first run.
     */
    private void startAutoSequence() {
        updateButtons(false, showOnStart);
        showOnStart = false;
    }

    /**
     * Opens the test-mode explanation if a view is attached; scheduleDelayedHide runs it 300 ms
     * later.
     */
    private void hideBanner() {
        if (isViewAttached()) {
            getView().openTestModeExplanation();
        }
    }

    /**
     * Toggles only while test mode is on, so its effect is always to turn test mode off;
     * scheduleTestMode runs it one second after showing the screen.
     */
    private void restartTestMode() {
        if (isViewAttached() && testMode) {
            toggleTestMode();
        }
    }

    private void applyCurrentAlarm() {
        applyAlarmSettings(emergencyManager.getRegion());
    }

    /**
     * A countdown of 1500 or less also shows the press-time alert, so 1000 shows it and 2000 does
     * not.
     */
    public void startProgress(int countdown) {
        if (isViewAttached()) {
            getView().stopSound();
            getView().showDefaultPressHint(true);
            getView().updateContentDescriptions(testMode);
            if(countdown <= 1500) {
                getView().showPressTimeAlert();
            }
        }
    }

    /**
     * Rebuilds the buttons with no change and no test flag, which also schedules the progress
     * reset.
     */
    public void cancelProgress() {
        if (isViewAttached()) {
            getView().stopSound();
            updateButtons(false, false);
        }
    }

    /**
     * Shows the countdown in the activation hint and refreshes the descriptions for the current
     * mode.
     */
    public void updateProgress(int countdown) {
        if (isViewAttached()) {
            getView().showActivationPressHint(countdown);
            getView().updateContentDescriptions(testMode);
        }
    }


    /**
     * Only shows the activation-canceled alert, and only with a view attached.
     */
    public void hideDialog() {
        if (isViewAttached()) {
            getView().showActivationCanceledAlert();
        }
    }

    /**
     * Posts on this thread's looper, or the main one if it has none.
     */
    public void scheduleDelayedHide() {
        Handler guardianHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        guardianHandler.postDelayed(this::hideBanner, 300);
    }

    /**
     * Reopens the deaf activation without the change flag.
     */
    public void hideSendButton() {
        if (isViewAttached()) {
            getView().openDeafActivation(false);
        }
    }

    /**
     * Shows the screen and, one second later, turns test mode off if it is still on.
     */
    public void scheduleTestMode() {
        if (isViewAttached()) {
            getView().showScreen();
            Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
            handler.postDelayed(this::restartTestMode, 1000);
        }
    }

    /**
     * Copies only when both a view and a current location exist; otherwise nothing happens.
     */
    public void showLocation() {
        if (!isViewAttached()) {
            return;
        }

        Location location = emergencyManager.getCurrentLocation();

        if (location == null) {
            return;
        }

        getView().copyLocation(location);
    }

    /**
     * The flag flips even without a view, which detachView relies on to reset the mode; the view
     * is updated only when attached. Turning test mode off shows the formatter's number for the
     * region, and the next refresh applies the stored number when there is no region.
     */
    public void toggleTestMode() {
        testMode = !testMode;

        if (isViewAttached()) {
            if (testMode) {
                getView().showTestModeOn();
                getView().showTestModeOnAlert();
                getView().setPhoneNumber(resources.getString(R.string.alarm_testmodeemergencybutton));
            } else {
                String displayName = phoneFormatter.formatShort(emergencyManager.getRegion());

                getView().showTestModeOff();
                getView().setPhoneNumber(displayName);
            }

            getView().updateStatusBar(testMode, isOfflineMode(), hasContacts(), true);
            getView().updateContentDescriptions(testMode);
        }
    }

    public void clearMessageFlag() {
        alarmDismissed = false;
    }

    /**
     * Unregistering and stopping the timer come first so no event or tick reaches a departing
     * view, test mode is reset so the next attach starts in normal mode, and super.detachView runs
     * last so stopSound and the view updates in toggleTestMode still find the view.
     */
    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
        stopRefreshTimer();

        if (isViewAttached()) {
            getView().stopSound();
        }

        if (testMode) {
            toggleTestMode();
        }

        super.detachView();
    }

    @Override
    protected UpdatePriority getTrackingType() {
        return UpdatePriority.HIGH;
    }

    /**
     * Chooses the deaf activation when the region passes both region checks, the user is deaf or
     * has speech issues, or the language is Ukrainian; otherwise the alarm activation, whose test
     * argument is true when test or changed is set. The chooser flag is also forced for a Slovakia
     * region of type 2. For example changed false, test true, no region, a hearing user and
     * another language give openAlarmActivation(false, true).
     */
    public void updateButtons(boolean changed, boolean test) {
        if (isViewAttached()) {
            Schedulable region = emergencyManager.getRegion();
            User user = userStore.getUser();

            boolean isShowTestButton = RegionRules.isUkrainian(LocaleProvider.getLanguage());
            boolean supportedRegion = region != null && RegionRules.isNotInRestrictedRegion(region) && RegionConfigs.isSupportedExceptSlovakia(region);
            // userStore must return a user with medical info whenever a view is attached.
            boolean isMedicallyImpaired = user.medicalInfo().deaf() || user.medicalInfo().speechIssues();
            boolean showChooser = region != null && region.getIcon() == RegionFactory.SLOVAKIA && region.type() == 2;

            if (supportedRegion || isMedicallyImpaired || isShowTestButton) {
                getView().openDeafActivation(changed || showChooser);
            } else {
                getView().openAlarmActivation(changed || showChooser, test || changed);
            }
        }

        // Reset the progress indicator after a second
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // Scheduled even when no view is attached, since resetProgress checks again when it runs.
        handler.postDelayed(this::resetProgress, 1000);
    }

    /**
     * Delivered on the main thread; marks the alarm dismissed, which hides the alerts and makes
     * isAlarmAvailable false until clearMessageFlag, and opens the tour.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessageEvent(ShowCommand command) {
        if (isViewAttached()) {
            alarmDismissed = true;
            getView().openTour();
        }
    }

    @Override
    public void attachView(T view) {
        // super.attachView must run first so getView works in the refresh below.
        super.attachView(view);

        EventBus.getDefault().register(this);

        // Set before the timer starts, so the first period is already 1500 ms when a location
        // exists.
        locationKnown = emergencyManager.getCurrentLocation() != null;

        view.updateContentDescriptions(testMode);
        view.updateBackButton(emergencyEnabled);

        // The only call that passes true, so this is where the location-services alert can appear.
        onAlarmStateChanged(true);

        startRefreshTimer();

        subscription = new ActivityDisposable(view.getBaseActivity());
        // The request is tied to the base activity through the disposable, and the empty observer
        // ignores the result.
        emergencyManager.requestLocationPermission(subscription).subscribe(new ResultObserver<Boolean>() {});

        if (autoStart) {
            autoStart = false;
            Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
            handler.postDelayed(this::startAutoSequence, 100);
        }
    }

    /**
     * Returns the first unconfirmed outing, or null when there are none; hasContacts and the
     * guardian click both use it.
     */
    protected Outing2 getFirstContact() {
        List<Outing2> contacts = contactRepository.getUnconfirmedOutings();
        return !contacts.isEmpty() ? contacts.get(0) : null;
    }

    /**
     * A location counts as obtainable when one is cached, or when location is enabled and
     * permitted; the host's splash-shown or activation-requested flag also counts, and a dismissal
     * overrides both. For example no location, services off, splash shown and not dismissed gives
     * true.
     */
    public boolean isAlarmAvailable() {
        boolean has_location = emergencyManager.getCurrentLocation() != null || (emergencyManager.isLocationEnabled() && emergencyManager.hasLocationPermission());
        boolean has_activity_shown = false;

        if (getView().getActivity() instanceof TabBarActivity) {
            has_activity_shown = ((TabBarActivity) getView().getActivity()).isSplashShown();
        } else if (getView().getActivity() instanceof AlarmActivity) {
            has_activity_shown = ((AlarmActivity) getView().getActivity()).isActivationRequested();
        }

        return (has_location || has_activity_shown) && !alarmDismissed;
    }

    /**
     * Offline mode here means the guardian-active state of the DrameTec store.
     */
    protected boolean isOfflineMode() {
        return connectivity.isGuardianActive();
    }

    protected boolean hasContacts() {
        return getFirstContact() != null;
    }

    public boolean isTestMode() {
        return testMode;
    }

}
