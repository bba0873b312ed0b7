/*
 * Creates a new pager adapter on each get, bound to the guide activity the provider returns at
 * that moment; newInstance builds one directly from an activity.
 */
package telnorix;

import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixGuideActivity;

public final class PsychosocialPagerAdapterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<TelnoRixGuideActivity> activityProvider;

  public PsychosocialPagerAdapterFactory(
      final javax.inject.Provider<TelnoRixGuideActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PsychosocialPagerAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static PsychosocialPagerAdapterFactory create(
      final javax.inject.Provider<TelnoRixGuideActivity> activityProvider) {
    return new PsychosocialPagerAdapterFactory(activityProvider);
  }

  public static PsychosocialPagerAdapter newInstance(
      final TelnoRixGuideActivity activity) {
    return new PsychosocialPagerAdapter(activity);
  }
}
