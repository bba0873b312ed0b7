/*
 * Sets the package-private context that NetworkManager reads after construction.
 */
package com.jalmetix.zachranka.core.helpers.network;

import android.content.Context;

public final class NetworkManagerSetters {
    public static void setContext(NetworkManager instance, Context context) {
        instance.context = context;
    }
}
