/*
 * Logs help-finder events through the shared AppAnalytics. Four methods take no data and pass a
 * null bundle, and trackSupportTypeOpened sends the LifeThreat's key as item_name.
 */
package com.jalmetix.zachranka.core.helpers.analytics;

import android.os.Bundle;

import telnorix.LifeThreat;

public class HelpFinderAnalytics {

    final protected AppAnalytics analytics;

    HelpFinderAnalytics(AppAnalytics analytics) {
        this.analytics = analytics;
    }

    public void trackAlarmConfirmed() {
        analytics.logEvent("help_finder_alarm_confirmed", null);
    }

    public void trackYearOfBirthFilled() {
        analytics.logEvent("help_finder_yearofbirth_filled", null);
    }

    public void trackInPersonVisitOpened() {
        analytics.logEvent("help_finder_inpersonvisit_opened", null);
    }

    public void trackRemoteSupportOpened() {
        analytics.logEvent("help_finder_remotesupport_opened", null);
    }

    /**
     * All support types share one event name, so item_name is what tells them apart.
     */
    public void trackSupportTypeOpened(LifeThreat lifeThreat) {
        Bundle bundle = new Bundle();
        bundle.putString("item_name", lifeThreat.getKey());
        analytics.logEvent("help_finder_supporttype_opened", bundle);
    }
}
