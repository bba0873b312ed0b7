/*
 * Dagger-style factory that builds a DownloadCache from the Context its provider supplies; every
 * get() call creates a separate cache with its own maps and download manager.
 */
package app.download;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadCacheFactory
    implements Factory {
  private final Provider<Context> contextProvider;

  public DownloadCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DownloadCacheFactory create(Provider<Context> contextProvider) {
    return new DownloadCacheFactory(contextProvider);
  }

  public static DownloadCache provideCache(Context context) {
    return new DownloadCache(context);
  }

  @Override
  public DownloadCache get() {
    return provideCache(contextProvider.get());
  }
}
