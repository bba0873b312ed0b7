/*
 * Message task that, when its completable is built, passes the injected context, the literal
 * "112", the caller-set phone number and 5_000 to the inherited send method.
 */
package app.sos;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import io.reactivex.rxjava3.core.Completable;

import app.messaging.MessageSender;
import tasks.MessageTask;

public class EmergencyNumberCall extends MessageTask {

  UserStore userStore;
  DeviceInfo databaseStore;
  NetworkManager networkManager;
  MessageSender locationProvider;
  Context context;

  private String phoneNumber;

  /**
   * Call this before the completable is built, or phoneNumber is still null when it is passed to
   * send.
   */
  public EmergencyNumberCall withPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
  }

  @Override
  protected Completable buildCompletable() {
    return send(context, "112", phoneNumber, 5_000);
  }
}
