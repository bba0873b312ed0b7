/*
 * Logs onboarding steps through the shared AppAnalytics. Most step events put the name of an
 * earlier onboarding event under step_delta_time, and logEvent turns it into the milliseconds
 * since that event was last logged. This chains start app, terms of use and register number, and
 * separately permissions, notification areas skip, registration activate and registration result.
 * A null step name times the step from analytics start.
 */
package com.jalmetix.zachranka.core.helpers.analytics;

import android.os.Bundle;

import app.deeplink.Permission;

import java.util.Collection;
import java.util.UUID;

public final class OnboardingAnalytics {

    private final AppAnalytics analytics;

    OnboardingAnalytics(AppAnalytics analytics) {
        this.analytics = analytics;
    }

    public void trackRegisterNumberClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("step_delta_time", "onboarding_terms_of_use_accepted");
        analytics.logEvent("onboarding_register_number_clicked", bundle);
    }

    public void trackRegistrationActivateClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("step_delta_time", "onboarding_notification_areas_skip_clicked");
        analytics.logEvent("onboarding_registration_activate_clicked", bundle);
    }

    public void trackStartAppClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("step_delta_time", null);
        analytics.logEvent("onboarding_start_app_clicked", bundle);
    }

    public void trackNotificationAreasSkipClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("step_delta_time", "onboarding_permissions");
        analytics.logEvent("onboarding_notification_areas_skip_clicked", bundle);
    }

    public void trackPermissionsShown() {
        Bundle bundle = new Bundle();
        // This event names itself, so step_delta_time equals delta_time: the time since
        // onboarding_permissions was last logged, or since start the first time.
        bundle.putString("step_delta_time", "onboarding_permissions");
        analytics.logEvent("onboarding_permissions", bundle);
    }

    /**
     * Logs one onboarding_permissions event per permission, with a shared random group id and no
     * step key; these events also move the time that later steps naming onboarding_permissions
     * measure from.
     */
    public void trackPermissions(Collection<Permission> permissions) {
        String idGroup = UUID.randomUUID().toString();
        for (Permission permission : permissions) {
            Bundle bundle = new Bundle();
            bundle.putString("item_name", permission.getKey());
            bundle.putString("id_group", idGroup);
            analytics.logEvent("onboarding_permissions", bundle);
        }
    }

    public void trackRegistrationResult(boolean successful) {
        Bundle bundle = new Bundle();
        bundle.putString("step_delta_time", "onboarding_registration_activate_clicked");
        bundle.putBoolean("success", successful);
        analytics.logEvent("onboarding_registration", bundle);
    }

    public void trackAlarmClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("step_delta_time", null);
        analytics.logEvent("onboarding_alarm_clicked", bundle);
    }

    public void trackTermsOfUseAccepted() {
        Bundle bundle = new Bundle();
        bundle.putString("step_delta_time", "onboarding_start_app_clicked");
        analytics.logEvent("onboarding_terms_of_use_accepted", bundle);
    }
}
