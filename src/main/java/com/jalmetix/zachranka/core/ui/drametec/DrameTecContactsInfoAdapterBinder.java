/*
 * Sets the inflation context on a DrameTecContactsInfoAdapter before it creates any rows.
 */
package com.jalmetix.zachranka.core.ui.drametec;

import android.content.Context;

public final class DrameTecContactsInfoAdapterBinder {
    public static void setContext(DrameTecContactsInfoAdapter drameTecContactsInfoAdapter, Context context) {

        drameTecContactsInfoAdapter.context = context;
    }
}
