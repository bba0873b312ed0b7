package tasks;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Completable;

/**
 * Base of the tasks that send a text message (SMS) to a phone number.
 */
public abstract class MessageTask extends CompletableTask {

    private static final AtomicInteger REQUEST_CODES = new AtomicInteger();

    /**
     * Sends message to number. Completes once the system reports the message sent, fails when it
     * reports an error, and fails with a TimeoutException when no report came within timeoutMillis.
     * A message longer than one SMS goes out in parts; the report of the last part counts.
     */
    protected Completable send(Context context, String number, String message, long timeoutMillis) {
        return Completable.create(emitter -> {
            int requestCode = REQUEST_CODES.incrementAndGet();
            String action = context.getPackageName() + ".MESSAGE_SENT." + requestCode;
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    if (getResultCode() == Activity.RESULT_OK) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(new IOException("Message to " + number + " not sent, result " + getResultCode()));
                    }
                }
            };
            ContextCompat.registerReceiver(context, receiver, new IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED);
            emitter.setCancellable(() -> context.unregisterReceiver(receiver));

            Intent sentIntent = new Intent(action).setPackage(context.getPackageName());
            PendingIntent sent = PendingIntent.getBroadcast(context, requestCode, sentIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            SmsManager smsManager = SmsManager.getDefault();
            ArrayList<String> parts = smsManager.divideMessage(message);
            if (parts.size() <= 1) {
                smsManager.sendTextMessage(number, null, message, sent, null);
            } else {
                ArrayList<PendingIntent> sentIntents = new ArrayList<>();
                for (int i = 0; i < parts.size(); i++) {
                    sentIntents.add(i == parts.size() - 1 ? sent : null);
                }
                smsManager.sendMultipartTextMessage(number, null, parts, sentIntents, null);
            }
        }).timeout(timeoutMillis, TimeUnit.MILLISECONDS);
    }
}
