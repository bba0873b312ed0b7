/*
 * Creates AlarmScheduler instances for injection. Each get builds a scheduler with the no-argument
 * constructor and then injects a Context from the provider into its field.
 */
package app.notifications;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AlarmSchedulerFactory implements Factory<AlarmScheduler> {
  private final Provider<Context> contextProvider;

  public AlarmSchedulerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmScheduler get() {
    // The context stays null between these two steps, so the scheduler is only usable after
    // injectContext.
    AlarmScheduler instance = newInstance();
    AlarmSchedulerInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AlarmSchedulerFactory create(Provider<Context> contextProvider) {
    return new AlarmSchedulerFactory(contextProvider);
  }

  /** Proxies {@link AlarmScheduler#AlarmScheduler()}. */
  public static AlarmScheduler newInstance() {
    return new AlarmScheduler();
  }
}
