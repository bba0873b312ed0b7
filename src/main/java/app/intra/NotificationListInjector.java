/*
 * Sets each @Inject field of a NotificationListRequest from a static method, one field per call;
 * the request's createSingle and fetchNotifications read every one of the six, so all must be set
 * first.
 */
package app.intra;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;

import api.ApiServiceFactory;

public final class NotificationListInjector {

  public static void injectAuthManager(
      final NotificationListRequest instance, final AuthManager authManager) {

    instance.authManager = authManager;
  }

  public static void injectStoreTransformer(
      final NotificationListRequest instance, final AuthErrorTransformer storeTransformer) {

    instance.storeTransformer = storeTransformer;
  }

  public static void injectApi(
      final NotificationListRequest instance, final ApiServiceFactory api) {

    instance.api = api;
  }

  /**
   * The mainScheduler field holds a NetworkResponseTransformer and ioScheduler, set next, a
   * ResultBodyTransformer; the names describe neither type.
   */
  public static void injectMainScheduler(
      final NotificationListRequest instance,
      final NetworkResponseTransformer mainScheduler) {

    instance.mainScheduler = mainScheduler;
  }

  public static void injectIoScheduler(
      final NotificationListRequest instance, final ResultBodyTransformer ioScheduler) {

    instance.ioScheduler = ioScheduler;
  }

  /**
   * This UserStore is the one passed to authErrorTransformer when the notification reply comes
   * back.
   */
  public static void injectCacheStore(
      final NotificationListRequest instance, final UserStore cacheStore) {

    instance.cacheStore = cacheStore;
  }
}
