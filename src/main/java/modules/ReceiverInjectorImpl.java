package modules;

import android.content.Context;

/**
 * Module of a broadcast receiver's component: it wraps the receiver and the context it received
 * the broadcast with, since a receiver has no context of its own.
 */
public abstract class ReceiverInjectorImpl<T> {

    private final T receiver;
    private final Context context;

    protected ReceiverInjectorImpl(T receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    public T provideReceiver() {
        return receiver;
    }

    public Context provideContext() {
        return context;
    }
}
