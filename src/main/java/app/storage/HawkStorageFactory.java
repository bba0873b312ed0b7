package app.storage;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Every get() builds a new HawkStorage, and each one runs the HawkFacade setup again.
 */
public final class HawkStorageFactory implements xh.c_2 {
  private final bk.a_2<Context> contextProvider;

  private final bk.a_2<Gson> gsonProvider;

  public HawkStorageFactory(bk.a_2<Context> contextProvider,
      bk.a_2<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HawkStorage get() {
    return provideHawkStorage(contextProvider.get(), gsonProvider.get());
  }

  public static HawkStorageFactory create(bk.a_2<Context> contextProvider,
      bk.a_2<Gson> gsonProvider) {
    return new HawkStorageFactory(contextProvider, gsonProvider);
  }

  /**
   * Static entry point, so callers can build the storage without a factory instance.
   */
  public static HawkStorage provideHawkStorage(final Context context, final Gson gson) {
    return new HawkStorage(context,gson);
  }
}
