/*
 * Writes dependencies into the package-private @Inject fields of an AreaListRequest, one field per
 * method; createSingle and its fetch step read all six, so each setter must have run before the
 * request is used.
 */
package app.intra;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;

import api.ApiServiceFactory;

public final class AreaListInjector {

  public static void injectAuthManager(
      final AreaListRequest instance, final AuthManager authManager) {

    instance.authManager = authManager;
  }

  public static void injectStoreTransformer(
      final AreaListRequest instance, final AuthErrorTransformer storeTransformer) {

    instance.storeTransformer = storeTransformer;
  }

  public static void injectApi(final AreaListRequest instance, final ApiServiceFactory api) {

    instance.api = api;
  }

  /**
   * Here and in injectIoScheduler the fields are named as schedulers, but they hold a
   * NetworkResponseTransformer and a ResultBodyTransformer.
   */
  public static void injectMainScheduler(
      final AreaListRequest instance, final NetworkResponseTransformer mainScheduler) {

    instance.mainScheduler = mainScheduler;
  }

  public static void injectIoScheduler(
      final AreaListRequest instance, final ResultBodyTransformer ioScheduler) {

    instance.ioScheduler = ioScheduler;
  }

  public static void injectCacheStore(final AreaListRequest instance, final UserStore cacheStore) {

    instance.cacheStore = cacheStore;
  }
}
