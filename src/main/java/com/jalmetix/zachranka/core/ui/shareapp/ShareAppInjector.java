/*
 * Static setters that write ShareAppActivity's package-private presenter, resources and
 * shareTextProvider fields during dependency injection. They must run before onCreate,
 * onConfigChanged and the click handlers read those fields.
 */
package com.jalmetix.zachranka.core.ui.shareapp;

import app.intent.ExternalIntents;
import app.resources.ResourceHelper;
import share.ShareAppPresenter;

public final class ShareAppInjector {
    public static void setShareTextProvider(ShareAppActivity instance, ExternalIntents shareTextProvider) {
        instance.shareTextProvider = shareTextProvider;
    }

    public static void setPresenter(ShareAppActivity instance, ShareAppPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setResources(ShareAppActivity instance, ResourceHelper resources) {
        instance.resources = resources;
    }
}
