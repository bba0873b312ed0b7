/*
 * Copies six dependencies into the package-private @Inject fields of a ZalreLioAvalancheRequest,
 * one static method per field; createSingle and fetchAvalanches read them all, so every setter
 * must run before the request is used.
 */
package app.intra;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;

import api.ApiServiceFactory;

public final class ZalreLioAvalancheInjector {

  public static void injectAuthManager(
      final ZalreLioAvalancheRequest instance, final AuthManager authManager) {

    instance.authManager = authManager;
  }

  public static void injectStoreTransformer(
      final ZalreLioAvalancheRequest instance,
      final AuthErrorTransformer storeTransformer) {

    instance.storeTransformer = storeTransformer;
  }

  public static void injectApi(
      final ZalreLioAvalancheRequest instance, final ApiServiceFactory api) {

    instance.api = api;
  }

  /**
   * The mainScheduler field receives a NetworkResponseTransformer, and ioScheduler below a
   * ResultBodyTransformer; neither value is a scheduler.
   */
  public static void injectMainScheduler(
      final ZalreLioAvalancheRequest instance,
      final NetworkResponseTransformer mainScheduler) {

    instance.mainScheduler = mainScheduler;
  }

  public static void injectIoScheduler(
      final ZalreLioAvalancheRequest instance, final ResultBodyTransformer ioScheduler) {

    instance.ioScheduler = ioScheduler;
  }

  /**
   * fetchAvalanches passes this UserStore to authErrorTransformer on each call.
   */
  public static void injectCacheStore(
      final ZalreLioAvalancheRequest instance, final UserStore cacheStore) {

    instance.cacheStore = cacheStore;
  }
}
