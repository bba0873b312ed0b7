/*
 * Static setter that injection code uses to give the presenter its notification store; it must be
 * set before showContent runs.
 */
package com.jalmetix.zachranka.core.ui.info;

import com.jalmetix.zachranka.core.data.store.NotificationStore;

public final class WarningInfoPresenterFieldSetters {
    public static void setInfoStore(WarningInfoPresenter instance, NotificationStore infoStore) {
        instance.infoStore = infoStore;
    }
}
