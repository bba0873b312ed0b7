/*
 * Dagger factory built around the activity arguments and an activity provider. Each get() asks the
 * provider for the current activity and hands it to provideFragmentManager.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import androidx.fragment.app.FragmentManager;

/**
 * Supplies the activity's fragment manager through the activity module.
 */
public final class ZalreLioAvalancheDetailActivityModuleFragmentManagerFactory implements dagger.internal.Factory {
    private final ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs moduleArgs;

    /**
     * Resolved on every get() rather than at construction, so the activity is looked up only when
     * a manager is requested.
     */
    private final javax.inject.Provider<ZalreLioAvalancheDetailActivity> activityProvider;

    public ZalreLioAvalancheDetailActivityModuleFragmentManagerFactory(
            ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs moduleArgs,
            javax.inject.Provider<ZalreLioAvalancheDetailActivity> activityProvider) {
        this.moduleArgs = moduleArgs;
        this.activityProvider = activityProvider;
    }

    public static ZalreLioAvalancheDetailActivityModuleFragmentManagerFactory create(
            ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs moduleArgs,
            javax.inject.Provider<ZalreLioAvalancheDetailActivity> activityProvider
    ) {
        return new ZalreLioAvalancheDetailActivityModuleFragmentManagerFactory(moduleArgs, activityProvider);
    }

    /**
     * Static entry point usable without a factory instance. checkNotNullFromProvides throws a
     * NullPointerException if getFragmentManager returns null, so callers never receive a null
     * manager.
     */
    public static FragmentManager provideFragmentManager(
            ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs instance,
            ZalreLioAvalancheDetailActivity activity
    ) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getFragmentManager(activity));
    }

    @Override
    public FragmentManager get() {
        return provideFragmentManager(moduleArgs, activityProvider.get());
    }
}
