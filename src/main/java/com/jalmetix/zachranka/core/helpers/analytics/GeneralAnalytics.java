/*
 * Logs app-wide button and setting events through the shared AppAnalytics. Methods with no extra
 * data pass a null bundle, which logEvent replaces with one that holds only the timing fields. The
 * others first put one string or boolean into a new bundle.
 */
package com.jalmetix.zachranka.core.helpers.analytics;

import android.os.Bundle;

import app.enums.ActionType;
import app.enums.DialogMode;
import emergency.DeafOption;
import poi.PoiCategory;
import ui.item.ItemInfo;

import java.util.Collection;
import java.util.Locale;
import java.util.UUID;

public class GeneralAnalytics {

    final protected AppAnalytics analytics;

    GeneralAnalytics(AppAnalytics analytics) {
        this.analytics = analytics;
    }

    public void cancelAlarmActivation() {
        analytics.logEvent("cancel_alarm_activation_button_clicked", null);
    }

    public void confirmAlarmActivation() {
        analytics.logEvent("confirm_alarm_activation_button_clicked", null);
    }

    public void trackHelpAlarmButton(DialogMode origins) {
        Bundle bundle = new Bundle();
        // The DialogMode's value string is stored under origin.
        bundle.putString("origin", origins.getValue());
        analytics.logEvent("help_alarm_button_clicked", bundle);
    }

    public void trackOutingAlarmButton() {
        analytics.logEvent("outing_alarm_button_clicked", null);
    }

    public void trackNoTalkButton() {
        analytics.logEvent("no_talk_button_clicked", null);
    }

    public void trackNoTalkSend(Collection<DeafOption> options) {
        // One random group id is shared by every event this call logs, so options sent together
        // can be matched up; an empty collection logs nothing.
        String idGroup = UUID.randomUUID().toString();

        for (DeafOption option : options) {
            // The enum constant's name is lowercased with the device's default locale.
            String itemName = option.name().toLowerCase(Locale.getDefault());

            Bundle bundle = new Bundle();
            bundle.putString("item_name", itemName);
            bundle.putString("id_group", idGroup);

            // Each option becomes its own event, so for the second and later options delta_time is
            // measured from the previous option in this same call.
            analytics.logEvent("no_talk_send_clicked", bundle);
        }
    }

    public void trackCreateUserProfile() {
        analytics.logEvent("create_user_profile_clicked", null);
    }

    public void trackUserHelpRequest() {
        analytics.logEvent("user_help_request", null);
    }

    public void trackZalreLioClicked() {
        analytics.logEvent("mountain_rescue_clicked", null);
    }

    public void trackOutingBookAdd() {
        analytics.logEvent("outing_book_add_clicked", null);
    }

    public void trackPoiAction(ActionType actionType) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", actionType.getValue());
        analytics.logEvent("poi_action_clicked", bundle);
    }

    public void trackPoiCategoryShowMap(PoiCategory category) {
        ItemInfo icon = category.getIcon();

        // Nothing is logged when the category has no icon, since the icon's title is the only
        // value sent.
        if (icon != null) {
            Bundle bundle = new Bundle();
            bundle.putString("item_name", icon.getTitle());
            analytics.logEvent("poi_category_show_map_clicked", bundle);
        }
    }

    public void trackPoiReportAed() {
        analytics.logEvent("poi_report_aed_clicked", null);
    }

    public void trackTestModeSwitch(boolean state) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("state", state);
        analytics.logEvent("test_mode_switch_clicked", bundle);
    }

    public void trackUpdatePhoneNumber() {
        analytics.logEvent("update_phone_number_clicked", null);
    }
}
