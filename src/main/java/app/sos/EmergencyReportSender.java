/*
 * Sends one incident's emergency report as a Completable. With a connection it fetches an OAuth
 * token and posts an intra message. Without one it posts a message envelope to a URL taken from
 * the incident's network configuration. The reportReceived flag is set by a local broadcast
 * receiver that listens only during the first direct attempt, and it decides which URL a later
 * attempt uses and whether fallbackOnError tries again. Call withIncident, after injection, before
 * building the completable.
 */
package app.sos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import tasks.CompletableTask;

import com.jalmetix.zachranka.core.data.api.EmergencyService;
import com.jalmetix.zachranka.core.data.model.alarm.Incident;
import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.request.emergency.MessageEnvelope;
import com.jalmetix.zachranka.core.data.model.request.intra.IntraEmergencyMessage;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.OutingRepository;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.io.Serializable;

import api.ApiServiceFactory;
import app.configuration.RegionRules;
import app.model2.AlarmState;
import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.resources.ResourceHelper;
import app.sync.AuthManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import connectivity.ConnectivityUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import playservices.PlayServicesUtils;
import service.playback.PlaybackController;

import retrofit2.adapter.rxjava3.Result;

public class EmergencyReportSender extends CompletableTask {

  DeviceInfo databaseStore;
  OutingRepository settingsStore;
  ApiServiceFactory serviceProvider;
  NetworkManager networkManager;
  AuthManager tokenStore;
  UserStore userStore;
  AuthErrorTransformer errorTransformer;
  NetworkResponseTransformer retryTransformer;
  ResultBodyTransformer networkTransformer;
  ResourceHelper infoType;
  Context context;

  /**
   * Null until withIncident runs; the offline path dereferences it while the completable is being
   * built.
   */
  private AlarmState messageBuilder;
  /**
   * Set by reportReceiver and cleared by withIncident; when it is true, sendMessage picks the
   * unsecure host and registers no receiver.
   */
  private boolean reportReceived = false;

  // a validation report broadcast while sending switches the message to the fallback URL
  private final BroadcastReceiver reportReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Any non-null "Report" extra counts; its content is not inspected.
      Serializable report = intent.getSerializableExtra("Report");
      if (report != null) reportReceived = true;
    }
  };

  @Override
  protected Completable buildCompletable() {
    // Connectivity and the mobile-data setting are read when the completable is built, not when it
    // is subscribed.
    if (ConnectivityUtils.isConnected()) {
      return tokenStore.getToken()
          .compose(this::sendWithAuth)
          .ignoreElement();
    } else {
      return sendMessage(ConnectivityUtils.isMobileDataAllowed())
          .onErrorResumeNext(this::fallbackOnError);
    }
  }

  /**
   * Gathers the user, device data, network type and a "GMS" or "HMS" tag chosen by Play Services
   * availability. It clears reportReceived so that a report from an earlier incident does not
   * steer this one.
   */
  public EmergencyReportSender withIncident(Incident incident) {
    final User user = userStore.getUser();
    final Device device = Device.init(databaseStore, networkManager.getNetworkType(), PlayServicesUtils.isPlayServicesAvailable(context) ? "GMS" : "HMS");
    messageBuilder = AlarmState.DEFAULT.withUser(user).withIncident(incident).withDevice(device);
    reportReceived = false;
    return this;
  }

  private Completable sendMessage(boolean isMobileDataAllowed) {
    final EmergencyService service = serviceProvider.emergencyService(
        this.messageBuilder.getIncident().configuration(),
        true,
        reportReceived,
        isMobileDataAllowed);
    final String reportUrl;
    // When mobile data is allowed, that case takes precedence and selects the test host and test
    // path. Otherwise a received report selects the unsecure host and no report selects the
    // regular host, both with the regular path. A retry with mobile data allowed therefore still
    // uses the test host.
    if (isMobileDataAllowed) {
      reportUrl = this.messageBuilder.getIncident().configuration().network().emergencyTestServiceHost() + "/" + this.messageBuilder.getIncident().configuration().network().emergencyTestServicePath();
    } else if (reportReceived) {
      reportUrl = this.messageBuilder.getIncident().configuration().network().emergencyUnsecureServiceHost() + "/" + this.messageBuilder.getIncident().configuration().network().emergencyServicePath();
    } else {
      reportUrl = this.messageBuilder.getIncident().configuration().network().emergencyServiceHost() + "/" + this.messageBuilder.getIncident().configuration().network().emergencyServicePath();
    }
    // Playback starts when the request is assembled, before subscription; handleResult later seeks
    // and pauses it.
    final PlaybackController playback = new PlaybackController(context, reportUrl, "POST");
    playback.play();

    final Completable request = service.postMessage(MessageEnvelope.init(this.messageBuilder, infoType), reportUrl)
        .compose(results -> handleResults(playback, results))
        .compose(networkTransformer.bodyTransformer())
        .compose(retryTransformer.checkResponseTransformer())
        .ignoreElement();

    // The receiver is registered on subscribe and removed in doFinally on completion, error or
    // disposal. A retry runs with reportReceived true, so it registers none.
    if (!reportReceived) {
      return request
          .doOnSubscribe(this::onReportSent)
          .doFinally(this::unregisterReporter);
    } else {
      return request;
    }
  }

  /**
   * Always targets RegionRules.defaultConfig rather than the incident's configuration, and maps
   * auth errors through errorTransformer with the user store before the body and response checks.
   */
  private SingleSource sendIntraMessage(OAuthResponse auth) throws Throwable {
    return serviceProvider.createService(RegionRules.defaultConfig, auth)
        .postEmergencyMessage(IntraEmergencyMessage.init(messageBuilder))
        .compose(errorTransformer.authErrorTransformer(userStore))
        .compose(networkTransformer.bodyTransformer())
        .compose(retryTransformer.checkResponseTransformer());
  }

  /**
   * Retries only if a report arrived during the first attempt. The retry carries no
   * fallbackOnError of its own, so there is at most one. Without a report, t goes to
   * Completable.error.
   */
  private CompletableSource fallbackOnError(Throwable t) throws Throwable {
    if (reportReceived) {
      return sendMessage(ConnectivityUtils.isMobileDataAllowed());
    } else {
      return Completable.error(t);
    }
  }

  private static SingleSource handleResults(PlaybackController playback, Single<? extends Result> results) {
    return results.flatMap(result -> handleResult(playback, result));
  }


  /**
   * Retrofit's Result carries a null response when the call failed with an exception, so only real
   * HTTP responses move playback, to their status code; the result passes on unchanged.
   */
  private static SingleSource handleResult(PlaybackController playback, Result result) throws Throwable {
    if (result.response() != null) {
      playback.seekTo(result.response().code());
      playback.pause();
    }
    return Single.just(result);
  }

  private void onReportSent(Disposable ignore) throws Throwable {
    registerReporter();
  }

  /**
   * Registered through LocalBroadcastManager, so only in-app broadcasts with this action arrive.
   */
  private void registerReporter() {
    LocalBroadcastManager.getInstance(context).registerReceiver(reportReceiver,
        new IntentFilter("com.datatheorem.android.trustkit.reporting.BackgroundReporter:REPORT_VALIDATION_EVENT"));
  }

  private void unregisterReporter() {
    LocalBroadcastManager.getInstance(context).unregisterReceiver(reportReceiver);
  }

  private SingleSource sendWithAuth(Single<? extends OAuthResponse> auth) {
    return auth.flatMap(this::sendIntraMessage);
  }

}
