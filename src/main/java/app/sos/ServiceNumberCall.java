/*
 * Message task that, when its completable is built, sends the injected context, the incident's SMS
 * emergency number, text built from the same AlarmState, and 5_000 through the inherited send
 * method.
 */
package app.sos;

import android.content.Context;

import app.model2.AlarmState;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;
import messages.EmergencyMessageBuilder;

import io.reactivex.rxjava3.core.Completable;

import tasks.MessageTask;

public class ServiceNumberCall extends MessageTask {

  EmergencyMessageBuilder callProvider;
  UserStore userStore;
  DeviceInfo databaseStore;
  NetworkManager networkManager;
  Context context;

  private AlarmState configuration;

  /**
   * Must be called first; if configuration is null, buildCompletable throws NullPointerException.
   */
  public ServiceNumberCall withConfiguration(AlarmState configuration) {
    this.configuration = configuration;
    return this;
  }

  @Override
  protected Completable buildCompletable() {
    return send(context, configuration.getIncident().configuration().sms().phoneNumberEmergency(), callProvider.buildMessage(configuration), 5_000);
  }
}
