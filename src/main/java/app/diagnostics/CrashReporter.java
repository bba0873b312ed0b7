/*
 * Forwards crash reporting to Firebase Crashlytics. Both enabling collection and recording an
 * exception are skipped whenever ConnectivityUtils reports suppression. Neither method reads its
 * Context parameter.
 */
package app.diagnostics;

import android.content.Context;

import connectivity.ConnectivityUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashReporter {

    public static void enableCollection(Context context) {
        if(!ConnectivityUtils.isSuppressed()) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        }
    }

    public static void recordException(Context context, Throwable exception) {
        if(!ConnectivityUtils.isSuppressed()) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }
}
