/*
 * Dagger factory for VerificationPagerAdapter. get reads the activity and the reregister Boolean
 * from their providers and passes them to the adapter constructor. That constructor builds all
 * page fragments at once, so each get call yields a new adapter with its own fragment instances.
 */
package ui.verification;

import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationPagerAdapterFactory implements Factory<VerificationPagerAdapter> {
  private final Provider<VerificationActivity> activityProvider;

  private final Provider<Boolean> reregisterProvider;

  public VerificationPagerAdapterFactory(Provider<VerificationActivity> activityProvider,
      Provider<Boolean> reregisterProvider) {
    this.activityProvider = activityProvider;
    this.reregisterProvider = reregisterProvider;
  }

  @Override
  public VerificationPagerAdapter get() {
    // The Boolean is unboxed for createAdapter, so a null from reregisterProvider throws
    // NullPointerException.
    return createAdapter(activityProvider.get(), reregisterProvider.get());
  }

  public static VerificationPagerAdapterFactory create(
      Provider<VerificationActivity> activityProvider,
      Provider<Boolean> reregisterProvider) {
    return new VerificationPagerAdapterFactory(activityProvider, reregisterProvider);
  }

  public static VerificationPagerAdapter createAdapter(VerificationActivity activity,
      boolean reregister) {
    return new VerificationPagerAdapter(activity, reregister);
  }
}
