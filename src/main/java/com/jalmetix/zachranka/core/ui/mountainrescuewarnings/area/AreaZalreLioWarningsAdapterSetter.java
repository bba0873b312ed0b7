/*
 * Assigns the adapter's package-private context, which onCreateViewHolder needs to inflate rows.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area;

import android.content.Context;

public final class AreaZalreLioWarningsAdapterSetter {
  public static void setContext(AreaZalreLioWarningsAdapter target, Context value) {
    target.context = value;
  }
}
