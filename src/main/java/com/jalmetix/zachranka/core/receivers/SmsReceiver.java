/*
 * Broadcast receiver for SMS Retriever results. On an SMS_RETRIEVED broadcast whose status is
 * SUCCESS, it reads the message text from the extras and posts it as a MessageCommand on the
 * default EventBus, where registered subscribers receive it. Any other action, missing extras, or
 * a non-success status such as a timeout ends without posting anything.
 */
package com.jalmetix.zachranka.core.receivers;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import app.base.BaseBroadcastReceiver;
import app.events.MessageCommand;
import app.main.BaseApplication;

import org.greenrobot.eventbus.EventBus;

public class SmsReceiver extends BaseBroadcastReceiver
{

    @Override
    public void handleReceive(final Context context)
    {
        // Builds this receiver's subcomponent from SmsReceiverModule and injects it, following the
        // same pattern as the other receivers.
        BaseApplication.getInstance().getAppComponent().
                smsReceiverSubcomponent(new SmsReceiverInjector.SmsReceiverModule(this, context)).
                inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        super.onReceive(context, intent);

        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()))
        {
            BaseBundle extras = intent.getExtras();
            if (extras == null)
                return;

            // The status extra tells whether a message was retrieved; the message extra is read
            // only in the success case.
            Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            // SUCCESS is the only case, so every other status code falls out of the switch without
            // action.
            switch (smsRetrieverStatus.getStatusCode())
            {
                case CommonStatusCodes.SUCCESS:
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);

                    //send the message via the event bus
                    // The registered event receivers pick it up
                    EventBus.getDefault().post(new MessageCommand(message));
            }
        }
    }
}
