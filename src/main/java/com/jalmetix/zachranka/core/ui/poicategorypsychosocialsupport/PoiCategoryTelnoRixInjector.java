/*
 * Setter helpers that inject the activity's presenter, adapter, resources and link opener by
 * writing its package-private fields directly; the activity uses adapter and presenter in onCreate
 * and resources in onConfigChanged, so these must have run before either.
 */
package com.jalmetix.zachranka.core.ui.poicategorypsychosocialsupport;

import app.locator.view.LocatorPresenter;
import app.resources.ResourceHelper;
import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryAdapter;
import app.intent.ExternalIntents;

public final class PoiCategoryTelnoRixInjector {
  public static void setResources(PoiCategoryTelnoRixActivity instance,
      ResourceHelper resources) {
    instance.resources = resources;
  }

  public static void setLinkOpener(PoiCategoryTelnoRixActivity instance,
      ExternalIntents linkOpener) {
    instance.linkOpener = linkOpener;
  }

  public static void setAdapter(PoiCategoryTelnoRixActivity instance,
      PoiCategoryAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setPresenter(PoiCategoryTelnoRixActivity instance,
      LocatorPresenter locatorPresenter) {
    instance.presenter = locatorPresenter;
  }
}
