package app.avalanche2;

import bk.a_2;

import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.ZalreLioAvalanchesActivity;

import xh.c_2;

/**
 * Each get call builds a new adapter for the activity the provider returns at that moment.
 */
public final class AvalancheAreaAdapterFactory implements c_2 {
  private final a_2<ZalreLioAvalanchesActivity> activityProvider;

  public AvalancheAreaAdapterFactory(
      a_2<ZalreLioAvalanchesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static AvalancheAreaAdapterFactory create(
      a_2<ZalreLioAvalanchesActivity> activityProvider) {
    return new AvalancheAreaAdapterFactory(activityProvider);
  }

  /**
   * Lets callers build the adapter directly, without a provider.
   */
  public static AvalancheAreaAdapter newInstance(ZalreLioAvalanchesActivity activity) {
    return new AvalancheAreaAdapter(activity);
  }

  @Override
  public AvalancheAreaAdapter get() {
    return newInstance(activityProvider.get());
  }
}
