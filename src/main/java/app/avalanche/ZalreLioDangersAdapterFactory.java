package app.avalanche;

import android.content.Context;

import bk.a_2;

import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDangersAdapter;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDangersAdapterInjector;

/**
 * Builds a new dangers adapter on every get() and sets its context from contextProvider before
 * returning it.
 */
public final class ZalreLioDangersAdapterFactory implements xh.c_2 {
  private final a_2<Context> contextProvider;

  public ZalreLioDangersAdapterFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZalreLioAvalancheDangersAdapter get() {
    ZalreLioAvalancheDangersAdapter instance = newInstance();
    ZalreLioAvalancheDangersAdapterInjector.setContext(instance, contextProvider.get());
    return instance;
  }

  public static ZalreLioDangersAdapterFactory create(
      a_2<Context> contextProvider) {
    return new ZalreLioDangersAdapterFactory(contextProvider);
  }

  /**
   * The adapter returned here has no context yet; get() sets it afterwards.
   */
  public static ZalreLioAvalancheDangersAdapter newInstance() {
    return new ZalreLioAvalancheDangersAdapter();
  }
}
