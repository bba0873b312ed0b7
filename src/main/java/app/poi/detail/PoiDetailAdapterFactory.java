/*
 * Builds PoiDetailAdapter instances for dependency injection. get creates a fresh adapter through
 * newInstance, then injects a Context and a PoiDetailPresenter, each pulled from its provider at
 * that moment. The static create wraps two providers into a factory. newInstance on its own yields
 * an adapter with nothing injected.
 */
package app.poi.detail;

import android.content.Context;

import com.jalmetix.zachranka.core.ui.poidetail.adapter.PoiDetailAdapter;
import com.jalmetix.zachranka.core.ui.poidetail.adapter.PoiDetailAdapterInjector;

import app.poidetail.ui.PoiDetailPresenter;

public final class PoiDetailAdapterFactory implements dagger.internal.Factory
{
  /**
   * The providers are stored rather than resolved, so each get call asks them again; whether
   * instances are shared depends on the providers themselves.
   */
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<PoiDetailPresenter> dataProvider;

  public PoiDetailAdapterFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PoiDetailPresenter> dataProvider)
  {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  // Creates the adapter and injects its context and data.
  @Override
  public PoiDetailAdapter get()
  {
    PoiDetailAdapter instance = newInstance();
    // Context is injected before the presenter, and both happen before the adapter is returned to
    // the caller.
    PoiDetailAdapterInjector.injectContext(instance, contextProvider.get());
    PoiDetailAdapterInjector.injectData(instance, dataProvider.get());
    return instance;
  }

  public static PoiDetailAdapterFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PoiDetailPresenter> dataProvider)
  {
    return new PoiDetailAdapterFactory(contextProvider, dataProvider);
  }

  /**
   * Returns an adapter with neither context nor data set; get is the path that fills both.
   */
  public static PoiDetailAdapter newInstance()
  {
    return new PoiDetailAdapter();
  }
}
