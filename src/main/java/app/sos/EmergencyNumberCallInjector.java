/*
 * Static setters that write dependencies straight into an EmergencyNumberCall's fields; these
 * fields have no access modifier, so only code in this package can assign them.
 */
package app.sos;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import app.messaging.MessageSender;

public final class EmergencyNumberCallInjector {

  public static void setContext(EmergencyNumberCall instance, Context context) {
    instance.context = context;
  }

  /**
   * Stores the DeviceInfo in the field named databaseStore.
   */
  public static void setDatabase(EmergencyNumberCall instance, DeviceInfo database) {
    instance.databaseStore = database;
  }

  public static void setNetworkManager(EmergencyNumberCall instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  /**
   * The MessageSender goes into the field named locationProvider.
   */
  public static void setLocationProvider(EmergencyNumberCall instance,
      MessageSender locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void setUserStore(EmergencyNumberCall instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
