/*
 * Hands a Context to a LocatorAdapter by setting its context field directly.
 */
package com.jalmetix.zachranka.core.ui.locator;

import android.content.Context;

/**
 * @see LocatorAdapter
 */
public final class LocatorAdapterInjector {
    public static void injectContext(LocatorAdapter instance, Context object) {
        instance.context = object;
    }
}
