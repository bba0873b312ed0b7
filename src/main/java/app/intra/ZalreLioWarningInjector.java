/*
 * Sets the six package-private @Inject fields of a ZalreLioWarningRequest, one per static method;
 * createSingle and fetchWarnings dereference all of them, so each must be set before the request
 * runs.
 */
package app.intra;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;

import api.ApiServiceFactory;

public final class ZalreLioWarningInjector {

  public static void injectAuthManager(
      final ZalreLioWarningRequest instance, final AuthManager authManager) {

    instance.authManager = authManager;
  }

  public static void injectStoreTransformer(
      final ZalreLioWarningRequest instance,
      final AuthErrorTransformer storeTransformer) {

    instance.storeTransformer = storeTransformer;
  }

  public static void injectApi(
      final ZalreLioWarningRequest instance, final ApiServiceFactory api) {

    instance.api = api;
  }

  /**
   * The mainScheduler field takes a NetworkResponseTransformer and the ioScheduler field below
   * takes a ResultBodyTransformer, whatever the names suggest.
   */
  public static void injectMainScheduler(
      final ZalreLioWarningRequest instance,
      final NetworkResponseTransformer mainScheduler) {

    instance.mainScheduler = mainScheduler;
  }

  public static void injectIoScheduler(
      final ZalreLioWarningRequest instance, final ResultBodyTransformer ioScheduler) {

    instance.ioScheduler = ioScheduler;
  }

  /**
   * This UserStore is what fetchWarnings hands to authErrorTransformer.
   */
  public static void injectCacheStore(
      final ZalreLioWarningRequest instance, final UserStore cacheStore) {

    instance.cacheStore = cacheStore;
  }
}
