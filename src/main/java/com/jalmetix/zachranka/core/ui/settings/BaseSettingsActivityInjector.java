/*
 * Static setters that place the injected presenter, resource helper, both adapters and the
 * location tracker into BaseSettingsActivity's package-private fields. They must all run before
 * onCreate reaches setupRecyclers and presenter.attachView, which use these fields without null
 * checks.
 */
package com.jalmetix.zachranka.core.ui.settings;

import com.jalmetix.zachranka.core.ui.permissions.PermissionsAdapter;

import app.location2.LocationTracker;

import preferences.SettingsPresenter;
import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;

import app.resources.ResourceHelper;

public final class BaseSettingsActivityInjector
{
    public static void injectLanguageAdapter(BaseSettingsActivity target, RadioButtonRecyclerViewAdapter value)
    {
        target.languageAdapter = value;
    }

    /**
     * The LocationTracker is stored as permissionHelper and later handed to each permission when
     * it builds its settings intent.
     */
    public static void injectPermissionHelper(BaseSettingsActivity target, LocationTracker value)
    {
        target.permissionHelper = value;
    }

    public static void injectPermissionsAdapter(BaseSettingsActivity target, PermissionsAdapter value)
    {
        target.permissionsAdapter = value;
    }

    public static void injectPresenter(BaseSettingsActivity target, SettingsPresenter value)
    {
        target.presenter = value;
    }

    public static void injectResourceProvider(BaseSettingsActivity target, ResourceHelper value)
    {
        target.resourceHelper = value;
    }
}
