// Stand-in for Play Core in-app updates (com.google.android.play.core.appupdate.AppUpdateInfo): the
// store's answer about updates. Availability codes are those of Play Core's UpdateAvailability
// (1 no update, 2 update available).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    static final int UPDATE_NOT_AVAILABLE = 1;

    private final int updateAvailability;
    private final int availableVersionCode;

    AppUpdateInfo(int updateAvailability, int availableVersionCode) {
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /**
     * The version code of the update on offer; 0 when there is none.
     */
    public int availableVersionCode() {
        return availableVersionCode;
    }
}
