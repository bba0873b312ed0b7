/*
 * Dagger factory for LocationTextProvider. get reads the Context provider and builds the provider
 * through newService on every call, so each call returns a separate instance.
 */
package app.location2;

import android.content.Context;

import dagger.internal.Factory;

public final class GeocoderFactory implements Factory<LocationTextProvider> {
  private final javax.inject.Provider<Context> contextProvider;

  public GeocoderFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationTextProvider get() {
    return newService(contextProvider.get());
  }

  public static GeocoderFactory create(javax.inject.Provider<Context> contextProvider) {
    return new GeocoderFactory(contextProvider);
  }

  /**
   * Static builder for callers that already hold a Context and need no provider.
   */
  public static LocationTextProvider newService(Context context) {
    return new LocationTextProvider(context);
  }
}
