/*
 * Holds an Android handler copied once from its builder at build time and fixed afterward.
 */
package app.location2;

import android.os.Handler;

/**
 * Holds a handler set up by its builder.
 */
public class HandlerHolder {

    private final Handler handler;

    public Handler getHandler() {
        return handler;
    }

    private HandlerHolder(Builder builder) {
        handler = Builder.getHandler(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * Starts as null, so a holder built from a fresh builder returns null from getHandler.
         */
        private Handler handler = null;

        static Handler getHandler(Builder input) {
            return input.handler;
        }

        public HandlerHolder build() {
            return new HandlerHolder(this);
        }
    }
}
