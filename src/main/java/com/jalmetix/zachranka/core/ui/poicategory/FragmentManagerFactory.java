/*
 * Dagger factory that supplies the FragmentManager for the POI category activity graph. On each
 * get() it fetches the activity from its provider and asks the module for that activity's manager.
 * create and the static provideFragmentManager let generated component code either build the
 * factory or call the module directly.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentManagerFactory implements Factory<FragmentManager> {
  private final PoiCategoryActivityComponent.PoiCategoryActivityModule module;

  private final Provider<PoiCategoryActivity> activityProvider;

  public FragmentManagerFactory(
      PoiCategoryActivityComponent.PoiCategoryActivityModule module, Provider<PoiCategoryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // The activity is fetched on every call, so this factory caches no manager.
    return provideFragmentManager(module, activityProvider.get());
  }

  public static FragmentManagerFactory create(
      PoiCategoryActivityComponent.PoiCategoryActivityModule module, Provider<PoiCategoryActivity> activityProvider) {
    return new FragmentManagerFactory(module, activityProvider);
  }

  /** Proxies {@link PoiCategoryActivityComponent.PoiCategoryActivityModule#provideFragmentManager(PoiCategoryActivity)}. */
  public static FragmentManager provideFragmentManager(
      PoiCategoryActivityComponent.PoiCategoryActivityModule instance, PoiCategoryActivity poiCategoryActivity) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(poiCategoryActivity));
  }
}
