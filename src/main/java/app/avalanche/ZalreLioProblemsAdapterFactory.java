/*
 * Creates a ZalreLioAvalancheProblemsAdapter for dependency injection. Each get call builds a new
 * adapter with no arguments, then injects two provider values through the adapter's injector
 * before returning it.
 */
package app.avalanche;

import android.content.Context;

import app.resources.ResourceHelper;

import javax.inject.Provider;

import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheProblemsAdapter;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheProblemsAdapterInjector;

public final class ZalreLioProblemsAdapterFactory implements dagger.internal.Factory {
  private final Provider<ResourceHelper> dataProvider;

  private final Provider<Context> contextProvider;

  public ZalreLioProblemsAdapterFactory(Provider<ResourceHelper> dataProvider,
      Provider<Context> contextProvider) {
    this.dataProvider = dataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZalreLioAvalancheProblemsAdapter get() {
    ZalreLioAvalancheProblemsAdapter instance = newInstance();
    // The ResourceHelper from dataProvider is handed over through setSelectionHandler, and the
    // context is set after it.
    ZalreLioAvalancheProblemsAdapterInjector.setSelectionHandler(instance, dataProvider.get());
    ZalreLioAvalancheProblemsAdapterInjector.setContext(instance, contextProvider.get());
    return instance;
  }

  public static ZalreLioProblemsAdapterFactory create(
      Provider<ResourceHelper> dataProvider, Provider<Context> contextProvider) {
    // Only stores the two providers; no adapter is built until get is called.
    return new ZalreLioProblemsAdapterFactory(dataProvider, contextProvider);
  }

  public static ZalreLioAvalancheProblemsAdapter newInstance() {
    return new ZalreLioAvalancheProblemsAdapter();
  }
}
