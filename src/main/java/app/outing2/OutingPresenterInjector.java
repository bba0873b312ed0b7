/*
 * Static setters, one per package-private dependency field of OutingPresenter, used by
 * OutingPresenterFactory.get. Each writes its argument straight into the field with no check, so a
 * null argument leaves that dependency null until the presenter's chain reaches it.
 */
package app.outing2;

import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AreaSyncManager;
import app.sync.AuthManager;

import com.jalmetix.zachranka.core.data.store.OutingRepository;
import com.jalmetix.zachranka.core.data.store.StoreRefresher;
import com.jalmetix.zachranka.core.data.store.UserStore;

import api.ApiServiceFactory;

public final class OutingPresenterInjector {
  /**
   * This field serves the region fetch in ensureContactsLoaded and the fetchAll refresh after
   * saving.
   */
  public static void injectTracker(OutingPresenter instance, AreaSyncManager analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectSettings(OutingPresenter instance, AuthManager settingsStore) {
    instance.settingsStore = settingsStore;
  }

  public static void injectCache(OutingPresenter instance, OutingRepository cacheStore) {
    instance.cacheStore = cacheStore;
  }

  public static void injectLocation(OutingPresenter instance, AuthErrorTransformer locationSource) {
    instance.locationSource = locationSource;
  }

  /**
   * This field's needsRefresh result decides whether ensureContactsLoaded fetches.
   */
  public static void injectUser(OutingPresenter instance, StoreRefresher userStore) {
    instance.userStore = userStore;
  }

  public static void injectIntraService(OutingPresenter instance,
      ApiServiceFactory intraServiceFactory) {
    instance.intraServiceFactory = intraServiceFactory;
  }

  public static void injectSyncer(OutingPresenter instance,
      NetworkResponseTransformer outingSyncer) {
    instance.outingSyncer = outingSyncer;
  }

  public static void injectTokenProvider(OutingPresenter instance,
      ResultBodyTransformer tokenProvider) {
    instance.tokenProvider = tokenProvider;
  }

  /**
   * This field is passed to the auth error transformer in sendOuting.
   */
  public static void injectOutingStore(OutingPresenter instance, UserStore outingStore) {
    instance.outingStore = outingStore;
  }
}
