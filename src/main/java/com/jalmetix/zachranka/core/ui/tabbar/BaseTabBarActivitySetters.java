/*
 * Static setters that inject five collaborators into a BaseTabBarActivity. Each method takes the
 * target instance and one dependency and makes one direct field assignment, with no null check and
 * no required call order.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import androidx.fragment.app.FragmentManager;

import app.deeplink.AppRegionStore;
import app.resources.ResourceHelper;
import app.intent.ExternalIntents;

/**
 * These setters assign the activity's fields from outside its class, so those fields must stay
 * visible to this package.
 */
public final class BaseTabBarActivitySetters {
    public static void setNavigator(BaseTabBarActivity instance, AppRegionStore navigator) {
        instance.appConfig = navigator;
    }

    public static void setFragmentManager(BaseTabBarActivity instance, FragmentManager fragmentManager) {
        instance.fragmentManager = fragmentManager;
    }

    public static void setRouter(BaseTabBarActivity instance, ExternalIntents router) {
        instance.linkOpener = router;
    }

    public static void setPresenter(BaseTabBarActivity instance, TabBarPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setAlarmPolicy(BaseTabBarActivity instance, ResourceHelper alarmPolicy) {
        instance.resourceProvider = alarmPolicy;
    }
}
