/*
 * Assigns the adapter's package-visible context field, which onCreateViewHolder needs to inflate
 * rows.
 */
package com.jalmetix.zachranka.core.ui.outing.contacts;

import android.content.Context;

public final class OutingContactsAdapterBinder {
  public static void setContext(OutingContactsAdapter source, Context context) {
    source.context = context;
  }
}
