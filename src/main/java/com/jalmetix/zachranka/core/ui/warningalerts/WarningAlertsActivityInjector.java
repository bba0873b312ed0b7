/*
 * Field-injection helpers, one per dependency, that write the adapter, external intents navigator,
 * presenter and resource helper straight into WarningAlertsActivity's package-private fields. They
 * do no checks, so they must all run before onCreate uses these fields.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import alerts.WarningAlertsPresenter;

import app.intent.ExternalIntents;

import app.resources.ResourceHelper;

public final class WarningAlertsActivityInjector {

    public static void injectAdapter(WarningAlertsActivity warningAlertsActivity, WarningAlertsHistoryAdapter warningAlertsHistoryAdapter) {
        warningAlertsActivity.historyAdapter = warningAlertsHistoryAdapter;
    }

    public static void injectNavigator(WarningAlertsActivity warningAlertsActivity, ExternalIntents externalIntents) {
        warningAlertsActivity.navigator = externalIntents;
    }

    /**
     * Without this, attachView in the activity's onCreate dereferences null.
     */
    public static void injectPresenter(WarningAlertsActivity warningAlertsActivity, WarningAlertsPresenter warningAlertsPresenter) {
        warningAlertsActivity.warningAlertsPresenter = warningAlertsPresenter;
    }

    public static void injectResources(WarningAlertsActivity warningAlertsActivity, ResourceHelper resourceHelper) {
        warningAlertsActivity.resources = resourceHelper;
    }
}
