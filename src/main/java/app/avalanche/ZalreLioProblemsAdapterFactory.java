package app.avalanche;

import android.content.Context;

import app.resources.ResourceHelper;

import bk.a_2;

import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheProblemsAdapter;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheProblemsAdapterInjector;

/**
 * Each get() builds a new problems adapter. The ResourceHelper from dataProvider is passed as its
 * selection handler, and then the context is set.
 */
public final class ZalreLioProblemsAdapterFactory implements xh.c_2 {
  private final a_2<ResourceHelper> dataProvider;

  private final a_2<Context> contextProvider;

  public ZalreLioProblemsAdapterFactory(a_2<ResourceHelper> dataProvider,
      a_2<Context> contextProvider) {
    this.dataProvider = dataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZalreLioAvalancheProblemsAdapter get() {
    ZalreLioAvalancheProblemsAdapter instance = newInstance();
    ZalreLioAvalancheProblemsAdapterInjector.setSelectionHandler(instance, dataProvider.get());
    ZalreLioAvalancheProblemsAdapterInjector.setContext(instance, contextProvider.get());
    return instance;
  }

  public static ZalreLioProblemsAdapterFactory create(
      a_2<ResourceHelper> dataProvider, a_2<Context> contextProvider) {
    return new ZalreLioProblemsAdapterFactory(dataProvider, contextProvider);
  }

  /**
   * The adapter returned here has neither a selection handler nor a context; get() sets both.
   */
  public static ZalreLioAvalancheProblemsAdapter newInstance() {
    return new ZalreLioAvalancheProblemsAdapter();
  }
}
