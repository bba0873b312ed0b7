package com.jalmetix.zachranka.core.ui.temporaryinfo;

import app.sync.AreaSyncManager;

import com.jalmetix.zachranka.core.data.store.UserStore;

/**
 * Sets the package-visible fields. Both must be set before onCreate, which reads the user store.
 */
public final class TemporaryInfoActivityInjector
{
    public static void injectUserStore(TemporaryInfoActivity instance, UserStore userStore)
    {
        instance.userStore = userStore;
    }

    public static void injectSyncManager(TemporaryInfoActivity instance, AreaSyncManager syncManager)
    {
        instance.syncManager = syncManager;
    }
}
