/*
 * Writes an adapter's context and selectionHandler fields directly. Each setter only assigns, so a
 * later call overwrites the earlier value and null is stored as is.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import android.content.Context;

import app.resources.ResourceHelper;

public final class ZalreLioAvalancheProblemsAdapterInjector {
  public static void setContext(ZalreLioAvalancheProblemsAdapter object, Context injected) {
    object.context = injected;
  }

  public static void setSelectionHandler(ZalreLioAvalancheProblemsAdapter object, ResourceHelper injected) {
    object.selectionHandler = injected;
  }
}
