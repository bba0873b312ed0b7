/*
 * Creates a ZalreLioAvalancheDangersAdapter for dependency injection. Each get call builds a new
 * adapter with the no-argument constructor and then sets its context from the provider through the
 * adapter's injector.
 */
package app.avalanche;

import android.content.Context;

import javax.inject.Provider;

import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDangersAdapter;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDangersAdapterInjector;

public final class ZalreLioDangersAdapterFactory implements dagger.internal.Factory {
  private final Provider<Context> contextProvider;

  public ZalreLioDangersAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZalreLioAvalancheDangersAdapter get() {
    ZalreLioAvalancheDangersAdapter instance = newInstance();
    // The context arrives after construction, through the injector, not through the constructor.
    ZalreLioAvalancheDangersAdapterInjector.setContext(instance, contextProvider.get());
    return instance;
  }

  public static ZalreLioDangersAdapterFactory create(
      Provider<Context> contextProvider) {
    // Only stores the provider; no adapter is built until get is called.
    return new ZalreLioDangersAdapterFactory(contextProvider);
  }

  public static ZalreLioAvalancheDangersAdapter newInstance() {
    return new ZalreLioAvalancheDangersAdapter();
  }
}
