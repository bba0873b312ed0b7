/*
 * Assigns built dependencies directly into FilterActivity's package-visible fields. onCreate uses
 * itemAdapter and presenter, and onConfigChanged uses resourceHelper, so all of these must run
 * first. injectAnalytics is the call that sets resourceHelper.
 */
package com.jalmetix.zachranka.core.ui.filter;

import com.jalmetix.zachranka.core.helpers.adapter.CheckboxRecyclerViewAdapter;

import app.resources.ResourceHelper;
import ui.selection.SelectionPresenter;

public final class FilterMembersInjector {
  public static void injectAdapter(FilterActivity instance, CheckboxRecyclerViewAdapter itemAdapter) {
    instance.itemAdapter = itemAdapter;
  }

  public static void injectPresenter(FilterActivity instance, SelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(FilterActivity instance, ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }
}
