// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessagingService), the
// base of the app's push service. The real one is woken by Play services; this one is started like
// any service, with an intent of action com.google.firebase.MESSAGING_EVENT whose string extras are
// the push data (handed to onMessageReceived as a RemoteMessage), or of action
// com.google.firebase.messaging.NEW_TOKEN with the extra "token" (handed to onNewToken). A test or
// the stand-in server plays Firebase by starting the service so.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
