/*
 * Drives the alarm-activation screen. On attach it either runs a countdown, when auto start is
 * set, or starts a one-minute timer after which the action buttons are disabled. When the
 * countdown ends it waits briefly for an accurate location, then sends an incident to the server,
 * or hands an SMS to the view when the network route is not allowed or fails. Progress is kept in
 * statusCode, which picks the status text and decides whether the buttons stay enabled. Four
 * timers and delayed Handler posts order these steps; detachView cancels the timers, and each
 * delayed step checks for an attached view before using it.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import javax.inject.Inject;

import app.alarm.activation.AlarmActivationView;
import app.configuration.RegionConfigs;
import app.configuration.RegionRules;
import connectivity.ConnectivityUtils;
import observers.CompletableObserver;
import observers.ResultObserver;
import app.deeplink.UpdatePriority;
import permissions.ActivityDisposable;
import app.enums.ContactChannel;
import app.format.DefaultTextFormatter;
import app.location2.LocationTracker;
import app.location2.LocationTextProvider;
import app.model2.AlarmState;
import app.mvp.TrackedPresenter;
import app.resources.ResourceHelper;
import app.schedule.Schedulable;
import schedulers.IoScheduler;
import mainthread.MainScheduler;
import app.sos.EmergencyReportSender;
import app.sos.ServiceNumberCall;
import app.sos.SosIncidentSender;
import app.util.emulator.EmulatorDetector;
import emergency.DeafOption;
import messages.EmergencyMessageBuilder;
import playservices.PlayServicesUtils;

import com.jalmetix.zachranka.core.data.model.alarm.DeafOptions;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.IncidentStore;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import eu.jalmetix.notruf.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class AlarmActivationPresenter extends TrackedPresenter<AlarmActivationView> {

  /**
   * Starts at 5 and is lowered by setCountdownValue on each tick. It is never reset, so it also
   * sets the length of any later countdown.
   */
  private int countdownSeconds = 5;

  private CountDownTimer countdownTimer;

  @Inject Context context;
  @Inject ResourceHelper resources;
  @Inject UserStore userStore;
  @Inject DeviceInfo deviceStore;
  @Inject IncidentStore incidentStore;
  @Inject NetworkManager networkManager;

  @Inject LocationTextProvider what3WordsFormatter;
  @Inject DefaultTextFormatter addressFormatter;

  @Inject ServiceNumberCall settingsStore;

  @Inject LocationTracker locationProvider;
  @Inject EmergencyReportSender incidentRepository;
  @Inject SosIncidentSender incidentService;
  @Inject EmergencyMessageBuilder messageFactory;
  @Inject AppAnalytics analytics2;

  /**
   * Chooses whether formatLabel gets priorities 0 to 2 or only 0 and 1, and is passed into each
   * incident that sendIncidentToServer creates.
   */
  @Inject boolean smsEnabled;
  /**
   * In test mode no incident is sent; on a non-emulator device the flow ends with status 7.
   */
  @Inject boolean isTest;
  @Inject HashSet<DeafOption> deafContacts;

  /**
   * Built from the view's activity in onAttach. Used for the location permission request and for
   * the CALL_PHONE check in showAreaMessage.
   */
  private ActivityDisposable permissionChecker;

  private Timer refreshTimer;
  /**
   * Non-null only while waiting for an accurate location; checkLocationAccuracy and its callback
   * treat null as meaning the wait is over.
   */
  private Timer locationTimeoutTimer;
  /**
   * Set only while waiting for the user; cleared when the countdown starts or when the timeout
   * fires.
   */
  private Timer smsTimeoutTimer;

  /**
   * True once the countdown runs; updateActionButtons also uses it as the buttons' visibility.
   */
  private boolean autoStart;
  /**
   * Stays null until sendSms runs with a view attached; onCallResult reports on it.
   */
  private Incident lastIncident;

  /**
   * Counts location fetches for the presenter's whole life and is never reset. Once five attempts
   * are counted, no further retry is chained, even in a later wait.
   */
  private int locationAttempts = 0;

  // selects the text returned by currentStatusText()
  private int statusCode = 0;

  /**
   * The injected flag becomes autoStart: true makes onAttach start the countdown, false makes it
   * wait with the SMS timeout.
   */
  @Inject
  public AlarmActivationPresenter(boolean manualStart) {
    this.autoStart = manualStart;
  }

  /**
   * The permission request result is ignored here, because checkLocationAccuracy tests permission
   * itself. setAlarmActive receives the inverse of autoStart.
   */
  public void onAttach(AlarmActivationView view) {
    super.attachView(view);

    permissionChecker = new ActivityDisposable(view.getActivity());
    locationProvider.requestLocationPermission(permissionChecker).subscribe(new ResultObserver<Boolean>() {
    });

    refreshInfoText();

    startRefreshTimer();

    if (autoStart) {
      startCountdown();
    } else {
      startSmsTimer();
    }

    view.setAlarmActive(!autoStart);
  }

  /**
   * Buttons stay enabled until a final status (4 to 7) is reached, and their visibility follows
   * autoStart. For example, after a failed call statusCode is 6, so setButtonsEnabled(false,
   * autoStart) is called.
   */
  public void updateActionButtons() {
    if (isViewAttached()) {
      boolean finished = statusCode == 4 || statusCode == 5 || statusCode == 6 || statusCode == 7;
      boolean cancelable = !finished;

      boolean visible = autoStart;

      getView().setButtonsEnabled(cancelable, visible);
    }
  }

  /**
   * Switches a waiting screen into countdown mode: it marks autoStart, deactivates the alarm view,
   * starts a countdown of countdownSeconds and drops the one-minute timeout.
   */
  public void onCountdownCancelled() {
    if (!isViewAttached()) {
      return;
    }

    autoStart = true;
    getView().setAlarmActive(false);
    startCountdown();
    cancelSmsTimer();
  }

  /**
   * Runs after a failure or a non-test success. When the activity is not started or is finishing,
   * it only refreshes the buttons.
   */
  private void showAreaMessage(Incident incident) {
    if (isViewAttached()) {
      AlarmActivationActivity activity = (AlarmActivationActivity) getView().getActivity();
      if (!activity.started || activity.isFinishing()) {
        updateActionButtons();
      } else {
        // Prefers the incident's own area. With a null incident, as after a location or emulator
        // failure, the tracker's current region is used.
        Schedulable region = incident != null ? incident.area() : locationProvider.getRegion();
        List<Integer> priorities =
          smsEnabled ? Arrays.asList(0, 1, 2) : Arrays.asList(0, 1);

        if (isViewAttached()) {
          // A non-null label is shown as an error, together with whether CALL_PHONE is granted.
          String unsupportedError = addressFormatter.formatLabel(region, priorities);

          if (unsupportedError != null) {
            boolean hasPhonePermission = permissionChecker.hasPermission(Manifest.permission.CALL_PHONE);
            getView().showError(unsupportedError, hasPhonePermission);
          }

          // Buttons are refreshed one second later on the current thread's looper, or on the main
          // looper when the thread has none.
          new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::updateActionButtons, 1000);
        }
      }
    }
  }

  /**
   * Reports the outcome for lastIncident. Success stores it when the profile is complete and shows
   * status 5, or 7 in test mode; failure shows status 6 and later calls showAreaMessage.
   */
  public void onCallResult(boolean success) {
    if (!success) {
      showCallFailure(lastIncident);
    } else {
      if (userStore.isProfileComplete()) {
        incidentStore.saveIncident(lastIncident);
      }

      showCallSuccess(lastIncident, true);
    }
  }

  /**
   * Called when the one-minute timer fires; both button flags are set to false.
   */
  private void cancelSmsTimerAndFinish() {
    cancelSmsTimer();

    if (isViewAttached()) {
      getView().setButtonsEnabled(false, false);
    }
  }

  /**
   * Sets status 6, then after 1.5 s passes the same incident to retryAlarm.
   */
  private void showCallFailure(Incident incident) {
    if (isViewAttached()) {
      statusCode = 6;
      getView().showStep(R.raw.alarm_error);
      getView().showStatus(currentStatusText(), true);

      new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> retryAlarm(incident), 1500);
    }
  }

  /**
   * Status is 7 in test mode, otherwise 5 for the SMS path and 4 for a server send; for example,
   * onCallResult(true) outside test mode gives 5. continueAfterSuccess runs 1.5 s later.
   */
  private void showCallSuccess(Incident incident, boolean sms) {
    if (isViewAttached()) {
      statusCode = this.isTest ? 7 : sms ? 5 : 4;
      getView().showStep(R.raw.alarm_success);
      getView().showStatus(currentStatusText(), true);

      new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> continueAfterSuccess(incident), 1500);
    }
  }

  private void retryAlarm(Incident incident) {
    showAreaMessage(incident);
  }

  /**
   * In test mode only the buttons are refreshed; otherwise the area message step follows, as it
   * does after a failure.
   */
  private void continueAfterSuccess(Incident incident) {
    if (isTest) {
      updateActionButtons();
    } else {
      showAreaMessage(incident);
    }
  }

  private void onLocationFailed() {
    showCallFailure(null);
  }

  /**
   * Reached in test mode or when there is no current location. Test mode reports status 7 through
   * showCallSuccess; otherwise failure is shown.
   */
  private void onTestFailed() {
    if (isTest) {
      showCallSuccess(null, false);
    } else {
      showCallFailure(null);
    }
  }

  /**
   * Runs on an accurate fix or when the 5-second location wait times out, so the alarm is also
   * sent with an inaccurate location. Cancelling the timer first makes pending fetch callbacks
   * stop acting.
   */
  private void onLocationAccurate() {
    cancelLocationTimer();

    statusCode = 2;

    if (isViewAttached()) {
      getView().showStatus(currentStatusText(), true);

      // start sending alarm
      sendAlarm();
    }
  }

  /**
   * On an emulator no send happens and failure is shown.
   */
  private void sendAlarm() {
    if (EmulatorDetector.isEmulator()) {
      showCallFailure(null);
    } else {
      sendIncidentToServer();
    }
  }

  /**
   * Try to send the incident to the server, fall back to SMS or show the alarm error
   */
  private void sendIncidentToServer() {
    final Location location = locationProvider.getCurrentLocation();

    // Test mode or a missing location skips the send, and onTestFailed runs 1.5 s later.
    if (!isTest && location != null) {
      // Falls back to the default region configuration's area when the tracker has no region.
      final Schedulable region = locationProvider.getRegion() != null ? locationProvider.getRegion() : RegionRules.defaultConfig.area();

      // Only regions that RegionConfigs marks as always allowed get an incident; any other region
      // ends in a delayed location failure.
      if (RegionConfigs.isAlwaysAllowed(region)) {
        final Incident incident = Incident.init(region, location, DeafOptions.init(deafContacts), true, smsEnabled);

        // The server route needs network emergencies enabled for the region and a complete user
        // profile. Otherwise SMS is used when it is allowed and mobile data exists; if not,
        // failure is shown after 1.5 s.
        if (!incident.configuration().network().isEmergencyAllowed() || !userStore.isProfileComplete()) {
          if (incident.configuration().sms().isEmergencyAllowed() && ConnectivityUtils.hasMobileData()) {
            sendSmsFallback(incident);
          } else {
            new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::onLocationFailed, 1500);
          }
        } else {
          // When connected, prepare() alone reports the outcome and the method returns. When not
          // connected, prepare() still runs, but its errors are ignored and the withIncident send
          // below reports the outcome.
          if (ConnectivityUtils.isNetworkAvailable()) {
            // Only while connected does the observer below handle the outcome alone.
            final boolean sentByServer = ConnectivityUtils.isConnected() && incident.configuration().network().isEmergencyAllowed();
            incidentService.prepare(incident, false).subscribe(new ResultObserver<Incident>() {
              @Override
              public void onSuccess(Incident incident) {
                super.onSuccess(incident);

                // Checked again at callback time, since connectivity may have changed after the
                // call was made.
                if (ConnectivityUtils.isConnected() && incident.configuration().network().isEmergencyAllowed()) {
                  incidentStore.saveIncident(incident);
                  showCallSuccess(incident, false);
                }
              }

              @Override
              public void onError(Throwable t) {
                super.onError(t);

                // Errors are acted on only when this path owns the outcome; otherwise the
                // withIncident send reports it.
                if (sentByServer) {
                  onServerSendFailed(incident);
                }
              }
            });

            // the prepared incident is handled by the observer above
            if (sentByServer) {
              return;
            }
          } else if (ConnectivityUtils.isConnected() && incident.configuration().network().isEmergencyAllowed()) {
            incidentStore.saveIncident(incident);
            showCallSuccess(incident, false);
            return;
          }

          // Reached when the network is available but not connected, or when neither check holds.
          // Completion stores the incident and shows status 4; an error goes to
          // onServerSendFailed. Both outcomes are tracked under the network channel.
          incidentRepository.withIncident(incident).subscribe(new CompletableObserver() {
            @Override
            public void onComplete() {
              super.onComplete();

              incidentStore.saveIncident(incident);

              showCallSuccess(incident, false);

              analytics2.getZalreLioAnalytics().trackHelpAlarmSent(ContactChannel.NETWORK, true);
            }

            @Override
            public void onError(Throwable t) {
              super.onError(t);

              analytics2.getZalreLioAnalytics().trackHelpAlarmSent(ContactChannel.NETWORK, false);

              onServerSendFailed(incident);
            }
          });
        }
      } else {
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::onLocationFailed, 1500);
      }
    } else {
      new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::onTestFailed, 1500);
    }
  }

  /**
   * Switches to SMS when the region allows SMS emergencies and mobile data exists; otherwise shows
   * failure for this incident.
   */
  private void onServerSendFailed(Incident incident) {
    if (incident.configuration().sms().isEmergencyAllowed() && ConnectivityUtils.hasMobileData()) {
      if (isViewAttached()) {
        getView().showStep(R.raw.alarm_error);
      }

      sendSmsFallback(incident);
    } else {
      showCallFailure(incident);
    }
  }

  /**
   * Sets status 3 only with a view attached, but always passes the incident, with updates
   * disallowed, on to sendSms.
   */
  private void sendSmsFallback(Incident incident) {
    if (isViewAttached()) {
      statusCode = 3;
      getView().showStatus(currentStatusText(), true);
    }

    sendSms(incident.withIsUpdateAllowed(false));
  }

  private void sendSms(Incident incident) {
    if (isViewAttached()) {
      User user = userStore.getUser();
      // The service label is GMS when Play Services is available, otherwise HMS.
      Device device = Device.init(deviceStore, networkManager.getNetworkType(), PlayServicesUtils.isPlayServicesAvailable(context) ? "GMS" : "HMS");
      AlarmState state = AlarmState.DEFAULT
        .withUser(user)
        .withIncident(incident)
        .withDevice(device);

      // remembered for onCallResult
      lastIncident = incident;

      // The SMS goes to the region's SMS emergency number, with text built from the user, incident
      // and device.
      String address = incident.configuration().sms().phoneNumberEmergency();
      String message = messageFactory.buildMessage(state);

      getView().showContact(address, message);
      // Tracked as sent once the contact is shown. With no view attached, the SMS is tracked as
      // not sent and lastIncident is left unchanged.
      analytics2.getZalreLioAnalytics().trackHelpAlarmSent(ContactChannel.SMS, true);
    } else {
      analytics2.getZalreLioAnalytics().trackHelpAlarmSent(ContactChannel.SMS, false);
    }
  }

  // Timer logic

  private void startSmsTimer() {
    // Cancels any earlier timer so that only one timeout is pending.
    cancelSmsTimer();

    smsTimeoutTimer = new Timer();
    smsTimeoutTimer.schedule(new TimerTask() {
      private void onTimeout() {
        cancelSmsTimerAndFinish();
      }

      @Override
      public void run() {
        // getView() may be null after detach. The work is posted to the activity's UI thread
        // because TimerTask runs on the Timer's own background thread.
        AlarmActivationView view = getView();
        if (view != null) {
          view.getActivity().runOnUiThread(this::onTimeout);
        }
      }
    }, 60 * 1000);
  }

  private void startCountdown() {
    // The duration is countdownSeconds in milliseconds with a one-second tick; for example, 5
    // gives 5000 ms.
    countdownTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(countdownSeconds), 1000) {
      @Override
      public void onFinish() {
        cancelCountdown();

        // An accurate fix already in hand skips the location wait; otherwise status 1 is shown and
        // the wait begins.
        if (locationProvider.getCurrentLocation() != null && locationProvider.getCurrentLocation().isAccurate()) {
          // alarm immediately
          statusCode = 2;

          if (isViewAttached()) {
            getView().showStatus(currentStatusText(), true);
            getView().hideProgress();

            sendAlarm();
          }
        } else {
          // wait for accurate location
          statusCode = 1;

          if (isViewAttached()) {
            getView().showStatus(currentStatusText(), true);

            startLocationWait();
          }
        }
      }

      @Override
      public void onTick(long millisUntilFinished) {
        // Rounds instead of truncating, so 4990 ms left shows 5, not 4, and 2480 ms gives 2.
        int seconds = Math.round(millisUntilFinished / 1000f);
        setCountdownValue(seconds);
      }
    };

    // While statusCode is still 0, this shows the cancel text for the current countdownSeconds.
    if (isViewAttached()) {
      getView().showStatus(currentStatusText(), false);
      getView().showStep(R.raw.alarm_countdown);
    }

    countdownTimer.start();
  }

  /**
   * The timeout timer must exist before checkLocationAccuracy runs, because that method returns at
   * once while the timer is null.
   */
  private void startLocationWait() {
    if (isViewAttached()) {
      getView().getActivity().runOnUiThread(this::refreshInfoText);
    }

    cancelLocationTimer();

    locationTimeoutTimer = new Timer();
    locationTimeoutTimer.schedule(new TimerTask() {
      private void onTimeout() {
        onLocationAccurate();
      }

      @Override
      public void run() {
        AlarmActivationView view = getView();
        if (view != null) {
          view.getActivity().runOnUiThread(this::onTimeout);
        }
      }
    }, 5000);

    checkLocationAccuracy();
  }

  private void startRefreshTimer() {
    cancelRefreshTimer();

    refreshTimer = new Timer();
    // Refreshes the info text every 1.5 s, starting after 1.5 s, until detachView cancels the
    // timer.
    refreshTimer.scheduleAtFixedRate(new TimerTask() {
      private void refresh() {
        refreshInfoText();
      }

      @Override
      public void run() {
        AlarmActivationView view = getView();
        if (view != null) {
          Activity activity = view.getActivity();
          if (activity != null) {
            activity.runOnUiThread(this::refresh);
          }
        }
      }
    }, 1500, 1500);
  }

  // Helper functions

  @Keep
  public void setCountdownValue(int seconds) {
    // Repeats of the current value are ignored, and a value of 0 is stored but not shown. The text
    // reflects the value only while statusCode is 0.
    if (isViewAttached() && countdownSeconds != seconds) {
      this.countdownSeconds = seconds;

      if (seconds > 0) {
        getView().showStatus(currentStatusText(), false);
      }
    }
  }

  /**
   * Each code from 1 to 7 selects one fixed string resource, code 0 gives the countdown text, and
   * any other code gives null.
   */
  private String currentStatusText() {
    switch (statusCode) {
      case 0: {
        // Uses the plural form when the count is above 1: 5 gives the plural string formatted with
        // 5, while 1 or 0 gives the singular string.
        return countdownSeconds > 1 ?
          resources.getFormattedString(R.string.alarmactivation_statuscancelplural, countdownSeconds) :
          resources.getString(R.string.alarmactivation_statuscancelsingular);
      }
      case 1:
        return resources.getString(R.string.alarmactivation_statuswaitinglocationaccuracy);
      case 2:
        return resources.getString(R.string.alarmactivation_statussendingmessage);
      case 3:
        return resources.getString(R.string.alarmactivation_statussendingsmsandroid);
      case 4:
        return resources.getString(R.string.alarmactivation_statuscallsuccess);
      case 5:
        return resources.getString(R.string.alarmactivation_statuscallsmssuccess);
      case 6:
        return resources.getString(R.string.alarmactivation_statuscallfailure);
      case 7:
        return resources.getString(R.string.alarmactivation_statustestsuccess);
    }

    return null;
  }

  /**
   * Nulling the field after cancelling makes repeated calls do nothing.
   */
  private void cancelSmsTimer() {
    if (smsTimeoutTimer != null) {
      smsTimeoutTimer.cancel();
      smsTimeoutTimer = null;
    }
  }

  private void cancelCountdown() {
    if (countdownTimer != null) {
      countdownTimer.cancel();
      countdownTimer = null;
    }
  }

  /**
   * Setting the field to null is what ends the location wait for checkLocationAccuracy and its
   * callbacks.
   */
  private void cancelLocationTimer() {
    if (locationTimeoutTimer != null) {
      locationTimeoutTimer.cancel();
      locationTimeoutTimer = null;
    }
  }

  private void cancelRefreshTimer() {
    if (refreshTimer != null) {
      refreshTimer.cancel();
      refreshTimer = null;
    }
  }

  /**
   * Cancels all four timers before detaching. Delayed Handler posts are not removed, but the steps
   * they run check for an attached view.
   */
  @Override
  public void detachView() {
    if (isViewAttached()) {
      getView().hideProgress();
    }

    cancelCountdown();

    cancelLocationTimer();
    cancelRefreshTimer();
    cancelSmsTimer();

    super.detachView();
  }

  @Override
  protected UpdatePriority getTrackingType() {
    return UpdatePriority.BEST;
  }

  /**
   * Shows the region dialog, then a what3words line when words exist for the current location and
   * the region is known and not matched by RegionConfigs.isSupportedExceptSlovakia; otherwise
   * shows the default sending message.
   */
  private void refreshInfoText() {
    if (isViewAttached()) {
      getView().showDialog(locationProvider.getRegion());

      String threeWords = what3WordsFormatter.toThreeWords(locationProvider.getCurrentLocation());
      Schedulable region = locationProvider.getRegion();

      if (threeWords != null && region != null && !RegionConfigs.isSupportedExceptSlovakia(region)) {
        getView().showMessage(resources.getString(R.string.alarmactivation_what3words) + "\n" + threeWords);
      } else {
        getView().showMessage(resources.getString(R.string.alarmactivation_infosendingmessage));
      }
    }
  }

  /**
   * Each call counts one attempt, even when location is off or permission is missing; in that case
   * no fetch happens and no retry is chained.
   */
  private void checkLocationAccuracy() {
    if (locationTimeoutTimer == null) {
      return;
    }

    locationAttempts++;

    if (!locationProvider.isLocationEnabled() || !locationProvider.hasLocationPermission()) {
      return;
    }

    // The fetch runs on the IO scheduler, and its result is handled on the main scheduler, where
    // onLocationAccurate updates the view.
    locationProvider.getLocation()
      .subscribeOn(IoScheduler.get())
      .observeOn(MainScheduler.get())
      .subscribe(new ResultObserver<Location>() {
        @Override
        public void onSuccess(Location location) {
          super.onSuccess(location);

          // The timer check drops results that arrive after the wait has ended, so the alarm is
          // not sent a second time.
          if (location.isAccurate()) {
            if (locationTimeoutTimer != null) {
              onLocationAccurate();
            }
          } else {
            // Retries chain while fewer than five attempts are counted. For example, after the
            // fifth inaccurate result the loop stops and the 5-second timeout sends the alarm.
            if (locationAttempts < 5) {
              checkLocationAccuracy();
            }
          }
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);

          if (locationAttempts < 5) {
            checkLocationAccuracy();
          }
        }
      });
  }
}
