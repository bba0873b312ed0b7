/*
 * Holds static setters that each write one package-private field of BaseAlarmDeafActivity. They
 * reach those fields directly only because they share its package.
 */
package com.jalmetix.zachranka.core.ui.alarm.deaf;

import alarm.AlarmPresenter;
import app.intent.ExternalIntents;
import app.resources.ResourceHelper;

@SuppressWarnings("unchecked")
public final class AlarmDeafInjector {
  public static void injectErrorHandler(BaseAlarmDeafActivity instance,
      ExternalIntents errorHandler) {
    // This field is the same one BaseAlarmDeafActivity.showError later uses to open a URL.
    instance.errorHandler = errorHandler;
  }

  public static void injectPresenter(BaseAlarmDeafActivity instance, AlarmPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenHelper(BaseAlarmDeafActivity instance,
      ResourceHelper screenHelper) {
    instance.screenHelper = screenHelper;
  }
}
