/*
 * Central analytics sink. Every event passes through logEvent, which adds timing fields and
 * forwards the event to Firebase Analytics. The timing state is a start time plus a map of when
 * each event name was last logged, and a process lifecycle observer resets both. The constructor
 * builds the four feature helpers once around this instance, and the getters return them;
 * forScreen builds a new screen tracker on each call.
 */
package com.jalmetix.zachranka.core.helpers.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

public final class AppAnalytics {

    /**
     * Maps each event name to the wall-clock millisecond time it was last logged.
     */
    private final Map<String, Long> lastEventTimes = new HashMap<>(0);
    private long startTime = System.currentTimeMillis();

    private final FirebaseAnalytics firebaseAnalytics;

    private final OnboardingAnalytics onboardingAnalytics;
    private final GeneralAnalytics generalAnalytics;
    private final ZalreLioAnalytics zalreLioAnalytics;
    private final HelpFinderAnalytics helpFinderAnalytics;

    public AppAnalytics(Context context) {
        // Observers on the process lifecycle must be added on the main thread; a newly added
        // observer is brought up to the current state, so onCreate can run here and reset the
        // timings.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleGuard());
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        onboardingAnalytics = new OnboardingAnalytics(this);
        generalAnalytics = new GeneralAnalytics(this);

        zalreLioAnalytics = new ZalreLioAnalytics(this);
        helpFinderAnalytics = new HelpFinderAnalytics(this);
    }

    public ScreenAnalytics forScreen(String name) {
        return new ScreenAnalytics(this, name);
    }

    public GeneralAnalytics getGeneralAnalytics() {
        return generalAnalytics;
    }

    public HelpFinderAnalytics getHelpFinderAnalytics() {
        return helpFinderAnalytics;
    }

    public ZalreLioAnalytics getZalreLioAnalytics() {
        return zalreLioAnalytics;
    }

    public OnboardingAnalytics getOnboardingAnalytics() {
        return onboardingAnalytics;
    }

    /**
     * A bundle passed in is changed in place, because the timing keys are added to it.
     */
    public void logEvent(String event, @Nullable Bundle params) {
        if (params == null) {
            params = new Bundle();
        }

        // Example: with startTime 1000, event "a" last logged at 3000 and "b" never logged,
        // logging "b" at 4500 with step_delta_time "a" gives delta_time 3500, startup_delta_time
        // 3500 and step_delta_time 1500.
        long now = System.currentTimeMillis();
        params.putLong("delta_time", timeSinceLastEvent(now, event));
        params.putLong("startup_delta_time", timeSinceStart(now));

        // "step_delta_time" holds the name of the previous step's event and is replaced by the elapsed time
        if (params.containsKey("step_delta_time")) {
            if (params.getString("step_delta_time") != null) {
                params.putLong("step_delta_time", timeSinceLastEvent(now, params.getString("step_delta_time")));
            } else {
                params.putLong("step_delta_time", timeSinceStart(now));
            }
        }

        firebaseAnalytics.logEvent(event, params);
        // Recorded after sending, so delta_time measures from the previous event with the same
        // name.
        lastEventTimes.put(event, now);
    }

    long timeSinceStart(long now) {
        return now - startTime;
    }

    long timeSinceLastEvent(long now, String event) {
        Long lastEventTime = lastEventTimes.get(event);
        // An event that has not been logged since the last reset is timed from startTime.
        if (lastEventTime == null) {
            return timeSinceStart(now);
        } else {
            return now - lastEventTime;
        }
    }

    // resets the event timings on a process lifecycle event
    private class LifecycleGuard implements DefaultLifecycleObserver {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            lastEventTimes.clear();
            startTime = System.currentTimeMillis();
        }
    }
}
