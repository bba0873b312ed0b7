/*
 * Injects the link opener by writing the fragment's externalIntents field, which this same-package
 * class can reach directly.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import app.intent.ExternalIntents;

public final class PoiCategoryFragmentInjector2 {
  public static void setLinkOpener(PoiCategoryFragment instance, ExternalIntents linkOpener) {
    instance.externalIntents = linkOpener;
  }
}
