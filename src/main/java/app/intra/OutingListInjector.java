/*
 * Assigns the five @Inject fields of an OutingListRequest, one per static method; createSingle and
 * fetchOutings read all of them, so each must be set before the request runs.
 */
package app.intra;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.network.response.AuthErrorTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;

import api.ApiServiceFactory;

public final class OutingListInjector {

  public static void injectAuthManager(
      final OutingListRequest instance, final AuthManager authManager) {

    instance.authManager = authManager;
  }

  public static void injectStoreTransformer(
      final OutingListRequest instance, final AuthErrorTransformer storeTransformer) {

    instance.storeTransformer = storeTransformer;
  }

  public static void injectApi(final OutingListRequest instance, final ApiServiceFactory api) {

    instance.api = api;
  }

  /**
   * The field named ioScheduler holds a ResultBodyTransformer; OutingListRequest has no response
   * check transformer to inject.
   */
  public static void injectIoScheduler(
      final OutingListRequest instance, final ResultBodyTransformer ioScheduler) {

    instance.ioScheduler = ioScheduler;
  }

  public static void injectCacheStore(
      final OutingListRequest instance, final UserStore cacheStore) {

    instance.cacheStore = cacheStore;
  }
}
