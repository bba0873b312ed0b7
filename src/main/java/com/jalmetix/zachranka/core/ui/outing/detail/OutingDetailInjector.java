/*
 * Static setters that each put one of the activity's four dependencies into its package-visible
 * field. They sit in the activity's package because those fields are not private.
 */
package com.jalmetix.zachranka.core.ui.outing.detail;

import app.report.ReportPresenter;

import app.resources.ResourceHelper;

import outingdetail.OutingDetailAdapter;

import app.intent.ExternalIntents;

public final class OutingDetailInjector {
  public static void injectAdapter(OutingDetailActivity instance, OutingDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectResourceHelper(OutingDetailActivity instance,
      ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  /**
   * The presenter must be set before onCreate runs, because onCreate attaches this view to it
   * straight away.
   */
  public static void injectPresenter(OutingDetailActivity instance, ReportPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectIntentFactory(OutingDetailActivity instance,
      ExternalIntents intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
