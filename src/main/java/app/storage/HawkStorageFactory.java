/*
 * Dagger factory that reads a context and a Gson from their providers on every get and constructs
 * a new HawkStorage from them. That constructor sets up the shared storage facade, so every get
 * call runs the setup again with the values the providers give at that moment.
 */
package app.storage;

import android.content.Context;

import com.google.gson.Gson;

public final class HawkStorageFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public HawkStorageFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HawkStorage get() {
    return provideHawkStorage(contextProvider.get(), gsonProvider.get());
  }

  public static HawkStorageFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new HawkStorageFactory(contextProvider, gsonProvider);
  }

  public static HawkStorage provideHawkStorage(final Context context, final Gson gson) {
    return new HawkStorage(context,gson);
  }
}
