/*
 * Dagger factory for the alarm activity's FragmentManager: each get fetches the activity from the
 * provider, asks the module for its support fragment manager and passes the result through
 * Dagger's null check.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private final AlarmActivityComponent.AlarmActivityModule module;

  private final javax.inject.Provider<AlarmActivity> viewProvider;

  public FragmentManagerFactory(AlarmActivityComponent.AlarmActivityModule module,
      javax.inject.Provider<AlarmActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FragmentManager get() {
    // The activity is looked up on every call, so nothing is cached here and each call reflects
    // the current activity.
    return provideFragmentManager(module, viewProvider.get());
  }

  public static FragmentManagerFactory create(
      AlarmActivityComponent.AlarmActivityModule module, javax.inject.Provider<AlarmActivity> viewProvider) {
    return new FragmentManagerFactory(module, viewProvider);
  }

  /**
   * A null from the module makes the check throw instead of injecting null.
   */
  public static FragmentManager provideFragmentManager(
      AlarmActivityComponent.AlarmActivityModule module, AlarmActivity view) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFragmentManager(view));
  }
}
