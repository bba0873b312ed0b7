/*
 * Bundles a Context with the Handler read from a HandlerHolder once at construction, so later
 * changes in the holder are not seen; BaseObserver takes the context from it.
 */
package rx;

import android.content.Context;
import android.os.Handler;

import app.location2.HandlerHolder;

/**
 * Holds a context and a handler.
 */
public class ObservableContext {

    private final Context context;

    private final Handler handler;

    public ObservableContext(Context context, HandlerHolder handlerHolder) {
        this.context = context;
        this.handler = handlerHolder.getHandler();
    }

    public Context getContext() {
        return context;
    }

}
