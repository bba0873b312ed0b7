/*
 * Reads the region's areas from Realm, keeping only those whose isOrganizational and isZalreLio
 * flags are both false, and returns them ordered by id, detached from Realm and translated for
 * that region.
 */
package com.jalmetix.zachranka.core.data.store;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import app.deeplink.AppRegion;

import app.diagnostics.CrashReporter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Area repository
 */
public class AreaRepository extends AreaStore {

    /**
     * Get cached areas
     *
     * @param regionId regionId identifying data store to be used
     */
    public List<Area> getStandardAreas(AppRegion regionId) {
        try (Realm regionRealm = realmFactory.getDynamicRealm(regionId)) {

            // copyFromRealm detaches the results, so the list stays readable after the try block
            // closes the Realm.
            List<Area> list = regionRealm.copyFromRealm(regionRealm
                    .where(Area.class)
                    .equalTo("isOrganizational", false)
                    .equalTo("isZalreLio", false)
                    .sort("id")
                    .findAll());

            for (Area area : list) {
                area.setTranslation(regionId);
            }

            return list;
        } catch (Throwable exception) {
            // Any failure, including opening the Realm, is reported, and the caller gets an empty
            // list instead of an exception.
            CrashReporter.recordException(context, exception);
        }

        return new ArrayList<>();
    }
}
