/*
 * Adds a mountain_rescue_opened event, with the ContentSection's value as item_name, to the
 * content events inherited from ContentAnalytics.
 */
package com.jalmetix.zachranka.core.helpers.analytics;

import android.os.Bundle;

import app.enums.ContentSection;

public final class ZalreLioAnalytics extends ContentAnalytics {

    ZalreLioAnalytics(AppAnalytics analytics) {
        super(analytics);
    }

    public void trackZalreLioOpened(ContentSection section) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", section.getValue());
        analytics.logEvent("mountain_rescue_opened", bundle);
    }
}
