/*
 * Logs a screen_view event each time an attached lifecycle owner resumes. forScreen fixes the
 * screen name, and attachTo registers an inner observer on an owner. On every onResume that
 * observer sends the name along with the owner's simple class name.
 */
package com.jalmetix.zachranka.core.helpers.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ScreenAnalytics implements LifecycleObserver {

    private final AppAnalytics appAnalytics;
    private final LifecycleObserver observer;

    ScreenAnalytics(AppAnalytics appAnalytics, String screenName) {
        this.appAnalytics = appAnalytics;
        // A single observer instance is reused for every owner passed to attachTo.
        this.observer = new ScreenObserver(screenName);
    }

    public void attachTo(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().addObserver(observer);
    }

    private final class ScreenObserver implements DefaultLifecycleObserver {
        private final String screenName;

        private ScreenObserver(String screenName) {
            this.screenName = screenName;
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", screenName);
            bundle.putString("screen_class", owner.getClass().getSimpleName());
            appAnalytics.logEvent("screen_view", bundle);
        }
    }
}
