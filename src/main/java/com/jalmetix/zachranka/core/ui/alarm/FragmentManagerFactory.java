package com.jalmetix.zachranka.core.ui.alarm;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

/**
 * Provides AlarmActivity's FragmentManager. The activity is resolved from viewProvider on every
 * get() call, not cached.
 */
public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private final AlarmActivityComponent.AlarmActivityModule module;

  private final bk.a_2<AlarmActivity> viewProvider;

  public FragmentManagerFactory(AlarmActivityComponent.AlarmActivityModule module,
      bk.a_2<AlarmActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module, viewProvider.get());
  }

  public static FragmentManagerFactory create(
      AlarmActivityComponent.AlarmActivityModule module, bk.a_2<AlarmActivity> viewProvider) {
    return new FragmentManagerFactory(module, viewProvider);
  }

  public static FragmentManager provideFragmentManager(
      AlarmActivityComponent.AlarmActivityModule module, AlarmActivity view) {
    // The module's result passes through xh.b_2.d before it is returned.
    return xh.b_2.d(module.provideFragmentManager(view));
  }
}
