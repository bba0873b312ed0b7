/*
 * Creates NotificationHelper instances for injection. get calls the three-argument constructor,
 * which already registers the notification channels, and then injects a second Context and the
 * NotificationRepository into fields. Two separate Context providers are kept: one for the
 * constructor argument and one for the field that every later helper method uses.
 */
package app.notifications;

import android.content.Context;

import app.resources.ResourceHelper;

import javax.inject.Provider;
import dagger.internal.Factory;

import app.repository.NotificationRepository;

import app.intent.RawResourceUri;

public final class NotificationHelperFactory implements Factory<NotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<RawResourceUri> rawResourceUriProvider;

  /**
   * Distinct from contextProvider; its value becomes the helper's context field, which
   * areNotificationsEnabled, the cancel methods and buildNotification read.
   */
  private final Provider<Context> injectContextProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  public NotificationHelperFactory(
      Provider<Context> contextProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<RawResourceUri> rawResourceUriProvider,
      Provider<Context> injectContextProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.rawResourceUriProvider = rawResourceUriProvider;
    this.injectContextProvider = injectContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationHelper get() {
    // The helper's context and repository stay null until the two injector calls below, so the
    // constructor alone must not rely on them.
    NotificationHelper instance =
        newInstance(
            contextProvider.get(), resourceHelperProvider.get(), rawResourceUriProvider.get());
    NotificationHelperInjector.injectContext(instance, injectContextProvider.get());
    NotificationHelperInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get.
   */
  public static NotificationHelperFactory create(
      Provider<Context> contextProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<RawResourceUri> rawResourceUriProvider,
      Provider<Context> injectContextProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationHelperFactory(
        contextProvider,
        resourceHelperProvider,
        rawResourceUriProvider,
        injectContextProvider,
        repositoryProvider);
  }

  /** Proxies {@link NotificationHelper#NotificationHelper(Context, ResourceHelper, RawResourceUri)}. */
  public static NotificationHelper newInstance(
      Context context, ResourceHelper global, RawResourceUri soundResolver) {
    return new NotificationHelper(context, global, soundResolver);
  }
}
