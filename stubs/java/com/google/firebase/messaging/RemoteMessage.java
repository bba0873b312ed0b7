// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage): one push
// message as the app's FirebaseMessagingService receives it, built from the extras of the intent
// that delivers it. Its data payload is every string extra except the sender and Firebase's own
// "google."/"gcm." keys.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    /**
     * The sender, from the "from" extra; null when the message has none.
     */
    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> values = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.equals("from") && !key.equals("collapse_key")
                        && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                    values.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(values);
        }
        return data;
    }
}
