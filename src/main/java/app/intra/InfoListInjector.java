/*
 * Fills the package-private @Inject fields of an InfoListRequest, one static setter per field;
 * createSingle and fetchInfo read all six, so none may be skipped before the request runs.
 */
package app.intra;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;

import api.ApiServiceFactory;

public final class InfoListInjector {

  public static void injectAuthManager(
      final InfoListRequest instance, final AuthManager authManager) {

    instance.authManager = authManager;
  }

  public static void injectStoreTransformer(
      final InfoListRequest instance, final AuthErrorTransformer storeTransformer) {

    instance.storeTransformer = storeTransformer;
  }

  public static void injectApi(final InfoListRequest instance, final ApiServiceFactory api) {

    instance.api = api;
  }

  /**
   * Despite their names, mainScheduler and the ioScheduler field set below are a
   * NetworkResponseTransformer and a ResultBodyTransformer, not schedulers.
   */
  public static void injectMainScheduler(
      final InfoListRequest instance, final NetworkResponseTransformer mainScheduler) {

    instance.mainScheduler = mainScheduler;
  }

  public static void injectIoScheduler(
      final InfoListRequest instance, final ResultBodyTransformer ioScheduler) {

    instance.ioScheduler = ioScheduler;
  }

  /**
   * cacheStore is the UserStore that fetchInfo hands to authErrorTransformer.
   */
  public static void injectCacheStore(final InfoListRequest instance, final UserStore cacheStore) {

    instance.cacheStore = cacheStore;
  }
}
