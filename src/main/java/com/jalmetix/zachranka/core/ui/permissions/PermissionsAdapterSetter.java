/*
 * Writes into PermissionsAdapter the context and string resolver it needs before it creates or
 * binds rows.
 */
package com.jalmetix.zachranka.core.ui.permissions;

import android.content.Context;

import app.resources.ResourceHelper;

public final class PermissionsAdapterSetter
{
    public static void setContext(PermissionsAdapter PermissionsAdapter, Context context) {
        PermissionsAdapter.context = context;
    }

    public static void setStringResolver(PermissionsAdapter adapter, ResourceHelper resolver) {
        adapter.stringResolver = resolver;
    }
}
