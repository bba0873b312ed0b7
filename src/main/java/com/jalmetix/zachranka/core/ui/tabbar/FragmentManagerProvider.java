/*
 * A Dagger Factory that supplies the activity's support FragmentManager. It holds the module and a
 * Provider for the TabBarActivity, fetches the activity only when get is called, and asks the
 * module for that activity's manager.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentManagerProvider implements Factory<FragmentManager> {
  private final TabBarActivityComponent.TabBarModule module;

  /**
   * The Provider is kept, rather than an activity instance, so the activity is looked up at
   * request time.
   */
  private final Provider<TabBarActivity> activityProvider;

  public FragmentManagerProvider(TabBarActivityComponent.TabBarModule module,
      Provider<TabBarActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // activityProvider.get() runs on every get call, so the activity only has to be available when
    // a FragmentManager is requested, not when the factory is built.
    return provideFragmentManager(module, activityProvider.get());
  }

  public static FragmentManagerProvider create(TabBarActivityComponent.TabBarModule module,
      Provider<TabBarActivity> activityProvider) {
    return new FragmentManagerProvider(module, activityProvider);
  }

  public static FragmentManager provideFragmentManager(TabBarActivityComponent.TabBarModule instance,
      TabBarActivity activity) {
    // A null FragmentManager from the module makes checkNotNullFromProvides throw instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.getFragmentManager(activity));
  }
}
