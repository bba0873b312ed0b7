/*
 * Static setters that assign an EmergencyReportSender's package-private dependency fields, one
 * field per setter. The setter names follow the factory's provider names, not the sender's field
 * names.
 */
package app.sos;

import android.content.Context;

import api.ApiServiceFactory;
import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.resources.ResourceHelper;
import app.sync.AuthManager;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.OutingRepository;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

public final class EmergencyReportInjector {

  public static void setContext(EmergencyReportSender instance, Context context) {
    instance.context = context;
  }

  public static void setDatabase(EmergencyReportSender instance, DeviceInfo database) {
    instance.databaseStore = database;
  }

  /**
   * Writes the AuthManager into tokenStore, whose getToken starts the authenticated path.
   */
  public static void setPreferences(EmergencyReportSender instance, AuthManager preferences) {
    instance.tokenStore = preferences;
  }

  /**
   * The OutingRepository lands in settingsStore.
   */
  public static void setSettings(EmergencyReportSender instance, OutingRepository settings) {
    instance.settingsStore = settings;
  }

  /**
   * The AuthErrorTransformer lands in errorTransformer, which sendIntraMessage applies together
   * with the user store.
   */
  public static void setClient(EmergencyReportSender instance, AuthErrorTransformer client) {
    instance.errorTransformer = client;
  }

  public static void setNetworkManager(EmergencyReportSender instance, NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  /**
   * The ApiServiceFactory lands in serviceProvider, which builds both the emergency service and
   * the intra-message service.
   */
  public static void setServiceProvider(EmergencyReportSender instance, ApiServiceFactory serviceProvider) {
    instance.serviceProvider = serviceProvider;
  }

  /**
   * A NetworkResponseTransformer becomes retryTransformer, the last transform on both request
   * paths.
   */
  public static void setRetryTransformer(EmergencyReportSender instance, NetworkResponseTransformer retryTransformer) {
    instance.retryTransformer = retryTransformer;
  }

  /**
   * A ResultBodyTransformer becomes networkTransformer, whose body transformer runs before the
   * response check.
   */
  public static void setNetworkTransformer(EmergencyReportSender instance, ResultBodyTransformer networkTransformer) {
    instance.networkTransformer = networkTransformer;
  }

  public static void setInfoType(EmergencyReportSender instance, ResourceHelper infoType) {
    instance.infoType = infoType;
  }

  public static void setUserStore(EmergencyReportSender instance, UserStore userStore) {
    instance.userStore = userStore;
  }
}
