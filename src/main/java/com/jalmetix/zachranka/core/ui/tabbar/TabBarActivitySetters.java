/*
 * Static setters that inject three collaborators into a TabBarActivity: an intent helper, a
 * maintenance config and a resource helper. Each one makes a single direct field assignment.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import app.config.MaintenanceConfig;
import app.resources.ResourceHelper;
import app.intent.ExternalIntents;

public final class TabBarActivitySetters {
    public static void setRouter(TabBarActivity instance, ExternalIntents router) {
        instance.intentFactory = router;
    }

    public static void setTabBarState(TabBarActivity instance, MaintenanceConfig tabBarState) {
        instance.settingsHelper = tabBarState;
    }

    public static void setAlarmPolicy(TabBarActivity instance, ResourceHelper alarmPolicy) {
        instance.resourceHelper = alarmPolicy;
    }
}
