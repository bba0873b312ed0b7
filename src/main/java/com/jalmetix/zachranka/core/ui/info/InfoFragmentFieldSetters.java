/*
 * Static setters for the fragment's package-private dependencies, used by injection code.
 * onViewCreated needs the adapter, resource helper and presenter; the navigator and update checker
 * are used only on clicks.
 */
package com.jalmetix.zachranka.core.ui.info;

import appupdate.AppUpdateChecker;
import app.intent.ExternalIntents;
import app.resources.ResourceHelper;

public final class InfoFragmentFieldSetters {
    public static void setAppUpdater(BaseInfoFragment instance, AppUpdateChecker appUpdater) {
        instance.appUpdater = appUpdater;
    }
    public static void setAdapter(BaseInfoFragment instance, InfoAdapter adapter) {
        instance.adapter = adapter;
    }
    public static void setNavigator(BaseInfoFragment instance, ExternalIntents navigator) {
        instance.navigator = navigator;
    }
    public static void setPresenter(BaseInfoFragment instance, WarningInfoPresenter presenter) {
        instance.presenter = presenter;
    }
    public static void setDimensions(BaseInfoFragment instance, ResourceHelper dimensions) {
        instance.dimensions = dimensions;
    }
}
