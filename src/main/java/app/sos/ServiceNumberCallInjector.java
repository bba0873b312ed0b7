/*
 * Static setters that assign ServiceNumberCall's package-private dependency fields; being in the
 * same package is what lets them reach those fields.
 */
package app.sos;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;
import messages.EmergencyMessageBuilder;

public final class ServiceNumberCallInjector {

  public static void setContext(ServiceNumberCall instance, Context context) {
    instance.context = context;
  }

  /**
   * Stores the DeviceInfo in databaseStore.
   */
  public static void setDatabase(ServiceNumberCall instance, DeviceInfo database) {
    instance.databaseStore = database;
  }

  public static void setNetworkManager(ServiceNumberCall instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  /**
   * The EmergencyMessageBuilder goes into callProvider, which buildCompletable uses to build the
   * message text.
   */
  public static void setCallProvider(ServiceNumberCall instance,
      EmergencyMessageBuilder callProvider) {
    instance.callProvider = callProvider;
  }

  public static void setUserStore(ServiceNumberCall instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
