/*
 * Sets the resources field of an AlarmSettingsPresenter; the factory calls it right after
 * construction.
 */
package app.alarm.settings;

import app.resources.ResourceHelper;

public final class AlarmSettingsPresenterInjector {
    public static void injectResources(AlarmSettingsPresenter alarmSettingsPresenter, ResourceHelper resources) {
        alarmSettingsPresenter.resources = resources;
    }
}
