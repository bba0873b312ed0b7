// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging), which gets
// a push token from Firebase. Here the token is made on this device: a random one the first time it
// is asked for, kept in the app's shared preferences ("com.google.firebase.messaging"), so every
// later call of the same install answers the same token. Pushes themselves reach the app's
// FirebaseMessagingService (see there).
package com.google.firebase.messaging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final String PREFERENCES = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** Used only when no application is running (plain JVM). */
    private String processToken;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        Context context = currentApplication();
        if (context == null) {
            if (processToken == null) {
                processToken = newToken();
            }
            return Tasks.forResult(processToken);
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            token = newToken();
            preferences.edit().putString(KEY_TOKEN, token).apply();
        }
        return Tasks.forResult(token);
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "") + ":APA91b" + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The real library gets its context from FirebaseApp, which a content provider sets up at
     * start; the stand-in asks the framework for the running application instead.
     */
    private static Context currentApplication() {
        try {
            Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return (Application) application;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
