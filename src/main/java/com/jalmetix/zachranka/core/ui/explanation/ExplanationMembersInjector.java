/*
 * Assigns already-built dependencies straight into BaseExplanationActivity's package-visible
 * fields; nothing here creates objects. injectAnalytics stores the ResourceHelper in
 * resourceHelper, which ExplanationActivity.initViews needs before onCreate can complete.
 */
package com.jalmetix.zachranka.core.ui.explanation;

import app.alarm.settings.AlarmSettingsPresenter;
import app.intent.ExternalIntents;
import app.resources.ResourceHelper;

public final class ExplanationMembersInjector {
  public static void injectLinkHandler(BaseExplanationActivity instance, ExternalIntents linkHandler) {
    instance.linkHandler = linkHandler;
  }

  public static void injectPresenter(BaseExplanationActivity instance, AlarmSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(BaseExplanationActivity instance, ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }
}
