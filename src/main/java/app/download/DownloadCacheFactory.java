package app.download;

import android.content.Context;

import factories.InstanceFactory;

import providers.ValueProvider;

/**
 * Each get() builds a new DownloadCache with its own downloader and maps, using the context the
 * provider returns at that moment.
 */
public final class DownloadCacheFactory
    implements InstanceFactory {
  private final ValueProvider<Context> contextProvider;

  public DownloadCacheFactory(ValueProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DownloadCacheFactory create(ValueProvider<Context> contextProvider) {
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
