/*
 * Injector type for NotificationOutingBookReceiver. Its nested module passes the receiver and its
 * context to ReceiverInjectorImpl, and handleReceive gives that module to the app component to
 * build the subcomponent that fills the receiver's fields.
 */
package com.jalmetix.zachranka.core.receivers;

import modules.ReceiverInjectorImpl;

import android.content.Context;

import injection2.ServiceInjector;

public interface NotificationOutingBookReceiverInjector extends ServiceInjector<NotificationOutingBookReceiver>
{
    class NotificationOutingBookReceiverModule extends ReceiverInjectorImpl<NotificationOutingBookReceiver>
    {
        NotificationOutingBookReceiverModule(final NotificationOutingBookReceiver receiver,
                                                   final Context context)
        {
            super(receiver, context);
        }
    }
}
