/*
 * Static setters for the presenter's store, loader and update checker. attachInfoView and refresh
 * read all three, so they must be set before the presenter is attached.
 */
package com.jalmetix.zachranka.core.ui.info;

import appupdate.AppUpdateChecker;
import com.jalmetix.zachranka.core.data.store.InfoRepository;
import info.InfoItemsUseCase;

public final class InfoPresenterFieldSetters {
    public static void setUpdateChecker(BaseInfoPresenter instance, AppUpdateChecker updateChecker) {
        instance.updateChecker = updateChecker;
    }
    public static void setLoader(BaseInfoPresenter instance, InfoItemsUseCase loader) {
        instance.loader = loader;
    }
    public static void setStore(BaseInfoPresenter instance, InfoRepository store) {
        instance.store = store;
    }
}
