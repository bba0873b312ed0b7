/*
 * Dagger factory for AvalancheAreaAdapter. Each get() asks the provider for the activity and
 * builds a new adapter from it, so every call returns a separate instance.
 */
package app.avalanche2;

import javax.inject.Provider;

import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.ZalreLioAvalanchesActivity;

import dagger.internal.Factory;

public final class AvalancheAreaAdapterFactory implements Factory {
  private final Provider<ZalreLioAvalanchesActivity> activityProvider;

  public AvalancheAreaAdapterFactory(
      Provider<ZalreLioAvalanchesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static AvalancheAreaAdapterFactory create(
      Provider<ZalreLioAvalanchesActivity> activityProvider) {
    return new AvalancheAreaAdapterFactory(activityProvider);
  }

  /**
   * Lets callers that already hold the activity build an adapter without going through a provider.
   */
  public static AvalancheAreaAdapter newInstance(ZalreLioAvalanchesActivity activity) {
    return new AvalancheAreaAdapter(activity);
  }

  @Override
  public AvalancheAreaAdapter get() {
    return newInstance(activityProvider.get());
  }
}
