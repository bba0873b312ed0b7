/*
 * Writes a Context into a ZalreLioAvalancheDangersAdapter's package-visible context field, and
 * sets nothing else.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import android.content.Context;

public final class ZalreLioAvalancheDangersAdapterInjector {
  public static void setContext(ZalreLioAvalancheDangersAdapter object, Context injected) {
    object.context = injected;
  }
}
