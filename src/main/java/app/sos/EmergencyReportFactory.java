/*
 * Creates EmergencyReportSender objects for dependency injection. It keeps eleven providers, and
 * each get() builds a new sender and pushes every provider's current value into it through
 * EmergencyReportInjector, one setter per dependency. Several provider names differ from the
 * sender fields they feed, so trace by type when rewiring. The returned sender still needs
 * withIncident before its completable is built.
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

import dagger.internal.Factory;

public final class EmergencyReportFactory implements Factory {

  /**
   * Supplies the ApiServiceFactory that get() passes to setServiceProvider.
   */
  private final javax.inject.Provider<ApiServiceFactory> configProvider;

  /**
   * Holds ResultBodyTransformer values, which reach the sender's networkTransformer field.
   */
  private final javax.inject.Provider<ResultBodyTransformer> configStoreProvider;

  /**
   * Holds NetworkResponseTransformer values, which reach the sender's retryTransformer field.
   */
  private final javax.inject.Provider<NetworkResponseTransformer> serviceProvider;

  /**
   * Its AuthManager becomes the sender's tokenStore, which fetches the token on the connected
   * path.
   */
  private final javax.inject.Provider<AuthManager> preferencesProvider;

  private final javax.inject.Provider<UserStore> userStoreProvider;

  /**
   * DeviceInfo for the sender's databaseStore, which withIncident reads.
   */
  private final javax.inject.Provider<DeviceInfo> databaseProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<NetworkManager> networkProvider;

  /**
   * Its AuthErrorTransformer becomes the sender's errorTransformer.
   */
  private final javax.inject.Provider<AuthErrorTransformer> clientProvider;

  /**
   * Its OutingRepository becomes the sender's settingsStore.
   */
  private final javax.inject.Provider<OutingRepository> settingsProvider;

  /**
   * Its ResourceHelper becomes the sender's infoType, which is used when wrapping the message
   * envelope.
   */
  private final javax.inject.Provider<ResourceHelper> infoTypeProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public EmergencyReportFactory(
      javax.inject.Provider<ApiServiceFactory> configProvider,
      javax.inject.Provider<ResultBodyTransformer> configStoreProvider,
      javax.inject.Provider<NetworkResponseTransformer> serviceProvider,
      javax.inject.Provider<AuthManager> preferencesProvider,
      javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<DeviceInfo> databaseProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NetworkManager> networkProvider,
      javax.inject.Provider<AuthErrorTransformer> clientProvider,
      javax.inject.Provider<OutingRepository> settingsProvider,
      javax.inject.Provider<ResourceHelper> infoTypeProvider) {
    this.configProvider = configProvider;
    this.configStoreProvider = configStoreProvider;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
    this.userStoreProvider = userStoreProvider;
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
    this.infoTypeProvider = infoTypeProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static EmergencyReportFactory create(
      javax.inject.Provider<ApiServiceFactory> configProvider,
      javax.inject.Provider<ResultBodyTransformer> configStoreProvider,
      javax.inject.Provider<NetworkResponseTransformer> serviceProvider,
      javax.inject.Provider<AuthManager> preferencesProvider,
      javax.inject.Provider<UserStore> userStoreProvider,
      javax.inject.Provider<DeviceInfo> databaseProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<NetworkManager> networkProvider,
      javax.inject.Provider<AuthErrorTransformer> clientProvider,
      javax.inject.Provider<OutingRepository> settingsProvider,
      javax.inject.Provider<ResourceHelper> infoTypeProvider) {
    return new EmergencyReportFactory(
        configProvider,
        configStoreProvider,
        serviceProvider,
        preferencesProvider,
        userStoreProvider,
        databaseProvider,
        contextProvider,
        networkProvider,
        clientProvider,
        settingsProvider,
        infoTypeProvider);
  }

  /**
   * A sender with every injected field null; calling withIncident on it throws
   * NullPointerException at the userStore lookup.
   */
  public static EmergencyReportSender newReportSender() {
    return new EmergencyReportSender();
  }

  @Override
  public EmergencyReportSender get() {
    // Each call yields a separate sender with its own reportReceived flag and receiver, and each
    // provider is queried once.
    EmergencyReportSender sender = newReportSender();
    EmergencyReportInjector.setServiceProvider(sender, configProvider.get());
    EmergencyReportInjector.setNetworkTransformer(sender, configStoreProvider.get());
    EmergencyReportInjector.setRetryTransformer(sender, serviceProvider.get());
    EmergencyReportInjector.setPreferences(sender, preferencesProvider.get());
    EmergencyReportInjector.setUserStore(sender, userStoreProvider.get());
    EmergencyReportInjector.setDatabase(sender, databaseProvider.get());
    EmergencyReportInjector.setContext(sender, contextProvider.get());
    EmergencyReportInjector.setNetworkManager(sender, networkProvider.get());
    EmergencyReportInjector.setClient(sender, clientProvider.get());
    EmergencyReportInjector.setSettings(sender, settingsProvider.get());
    EmergencyReportInjector.setInfoType(sender, infoTypeProvider.get());
    return sender;
  }
}
