/*
 * Assigns the Context field of an AlarmScheduler after the factory constructs it.
 */
package app.notifications;

import android.content.Context;

public final class AlarmSchedulerInjector {
    public static void injectContext(AlarmScheduler alarmScheduler, Context context) {
        alarmScheduler.context = context;
    }
}
