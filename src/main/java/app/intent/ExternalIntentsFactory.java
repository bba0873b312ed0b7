/*
 * Dagger factory that creates a new ExternalIntents on every get and injects the provider's
 * context into it right away. The returned object is therefore ready for the methods that read its
 * context.
 */
package app.intent;

import android.content.Context;

public final class ExternalIntentsFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;

  public ExternalIntentsFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalIntents get() {
    ExternalIntents instance = newExternalIntents();
    ExternalIntentsMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ExternalIntentsFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ExternalIntentsFactory(contextProvider);
  }

  public static ExternalIntents newExternalIntents() {
    return new ExternalIntents();
  }
}
