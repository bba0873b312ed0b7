/*
 * Builds bundles for content events and logs them through the shared AppAnalytics, which adds
 * timing fields. Most methods log a fixed event name with an item_name taken from an enum value or
 * an item title; trackItemEvent instead uses the PoiEvent's value as the event name.
 */
package com.jalmetix.zachranka.core.helpers.analytics;

import android.os.Bundle;

import app.enums.BannerType;
import app.enums.ContactChannel;
import app.enums.HelpAction;
import app.enums.PoiEvent;
import app.enums.ProfileSection;
import poi.PointOfInterest;
import ui.item.ItemInfo;

/**
 * Content events. The constructor is package-private, so instances are only created in this
 * package, for example as ZalreLioAnalytics.
 */
public class ContentAnalytics {

    /**
     * Shared with subclasses, so their events use the same timing state.
     */
    final protected AppAnalytics analytics;

    ContentAnalytics(AppAnalytics analytics) {
        this.analytics = analytics;
    }

    public void trackHelpAlarmSent(ContactChannel contactChannel, boolean result) {
        Bundle bundle = new Bundle();
        bundle.putString("send_channel", contactChannel.getValue());
        bundle.putBoolean("success", result);

        analytics.logEvent("help_alarm_sent", bundle);
    }

    public void trackInfoOpened(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", value);
        analytics.logEvent("info_opened", bundle);
    }

    /**
     * Logs the same info_opened event as trackInfoOpened, with the banner's value as item_name.
     */
    public void trackInfoOpenedItem(BannerType item) {
        trackInfoOpened(item.getValue());
    }

    public void trackLocatorOpened(ItemInfo itemInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", itemInfo.getTitle());
        analytics.logEvent("locator_opened", bundle);
    }

    public void trackItemEvent(PoiEvent poiEvent, PointOfInterest poi, ItemInfo poiCategory) {
        Bundle bundle = new Bundle();
        // The POI id is stored as an int, and the category title comes from the ItemInfo argument
        // rather than from the POI.
        bundle.putInt("id", poi.getId());
        bundle.putString("item_name", poi.getTitle());
        bundle.putString("category_name", poiCategory.getTitle());
        analytics.logEvent(poiEvent.getValue(), bundle);
    }

    public void trackProfileOpened(ProfileSection section) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", section.getValue());
        analytics.logEvent("profile_opened", bundle);
    }

    /**
     * Logged as psychosocial_support_opened, with the action's value as item_name.
     */
    public void trackTelnoRixOpened(HelpAction action) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", action.getValue());
        analytics.logEvent("psychosocial_support_opened", bundle);
    }
}
