/*
 * Sets the inflation context on a DrameTecContactsAdapter. It must run before the adapter creates
 * rows.
 */
package com.jalmetix.zachranka.core.ui.drametec;

import android.content.Context;

public final class DrameTecContactsAdapterBinder {
    public static void setContext(DrameTecContactsAdapter drameTecContactsAdapter, Context context) {

        drameTecContactsAdapter.context = context;
    }
}
