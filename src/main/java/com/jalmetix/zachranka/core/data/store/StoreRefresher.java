/*
 * Combines outing and DrameTecStore checks to decide whether an account needs a refresh, and
 * delegates cleanup to AreaRepository.
 */
package com.jalmetix.zachranka.core.data.store;

import app.deeplink.AppRegion;

public class StoreRefresher {

    public void cleanUp() {
        scheduler.loadMissingAreasFromAssets();
    }

    /**
     * The || short-circuits, so later checks, including their Realm reads, are skipped once one
     * returns true.
     */
    public boolean needsRefresh(AppRegion accountType) {
        return outingRepository.hasOutingsNeedingAttention(accountType) ||
                secondaryRepository.isActiveFor(accountType) ||
                outingRepository.hasUnconfirmedOutings(accountType) ||
                secondaryRepository.wasSentRecently(accountType);
    }

    AreaRepository scheduler;
    OutingRepository outingRepository;
    DrameTecStore secondaryRepository;
}
