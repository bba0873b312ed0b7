/*
 * Static setters that write the permissions fragment's presenter, adapter and settings intent
 * provider straight into its package-private fields, which requires this class to share the
 * fragment's package.
 */
package com.jalmetix.zachranka.core.ui.verification.permissions;

import com.jalmetix.zachranka.core.ui.permissions.PermissionsAdapter;

import app.location2.LocationTracker;

import permissionsflow.PermissionsPresenter;

public final class VerificationPermissionsInjector {

    public static void injectPresenter(VerificationPermissionsFragment instance, PermissionsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPermissionsAdapter(VerificationPermissionsFragment instance, PermissionsAdapter permissionsAdapter) {
        instance.permissionsAdapter = permissionsAdapter;
    }

    /**
     * The LocationTracker ends up in settingsIntentProvider, which is later passed to
     * Permission.getSettingsIntent.
     */
    public static void injectSettingsIntentProvider(VerificationPermissionsFragment instance, LocationTracker settingsIntentProvider) {
        instance.settingsIntentProvider = settingsIntentProvider;
    }

}
