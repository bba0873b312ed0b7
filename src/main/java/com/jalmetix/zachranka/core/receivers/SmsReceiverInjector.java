/*
 * Injector type for SmsReceiver; its nested module forwards the receiver and its context to
 * ReceiverInjectorImpl for the subcomponent that handleReceive builds.
 */
package com.jalmetix.zachranka.core.receivers;

import modules.ReceiverInjectorImpl;

import android.content.Context;

import injection2.ServiceInjector;

public interface SmsReceiverInjector extends ServiceInjector<SmsReceiver>
{
    class SmsReceiverModule extends ReceiverInjectorImpl<SmsReceiver>
    {
        SmsReceiverModule(final SmsReceiver receiver, final Context context)
        {
            super(receiver, context);
        }
    }
}
