/*
 * Injector type for NotificationLocalReceiver. Its nested module hands the receiver and the
 * context it received on to ReceiverInjectorImpl, and handleReceive passes that module to the app
 * component to build the subcomponent that injects the receiver.
 */
package com.jalmetix.zachranka.core.receivers;

import modules.ReceiverInjectorImpl;

import android.content.Context;

import injection2.ServiceInjector;

public interface NotificationLocalReceiverInjector extends ServiceInjector<NotificationLocalReceiver>
{
    class NotificationLocalReceiverModule extends ReceiverInjectorImpl<NotificationLocalReceiver>
    {
        NotificationLocalReceiverModule(final NotificationLocalReceiver receiver, final Context context)
        {
            super(receiver, context);
        }
    }
}
