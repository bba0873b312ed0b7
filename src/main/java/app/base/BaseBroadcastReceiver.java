/*
 * Receiver base that hands only the context of each broadcast to handleReceive; the intent is not
 * passed on.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

abstract public class BaseBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(context);
    }

    public abstract void handleReceive(Context context);
}
