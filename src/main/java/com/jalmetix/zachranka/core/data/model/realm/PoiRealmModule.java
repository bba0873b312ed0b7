/*
 * Declares a Realm module listing PointOfInterest, PoiAttribute, PoiCategory and PoiRegion, so a
 * Realm configuration can take exactly this schema.
 */
package com.jalmetix.zachranka.core.data.model.realm;

import io.realm.annotations.RealmModule;

import poi.PointOfInterest;
import poi.PoiAttribute;
import poi.PoiCategory;
import poi.PoiRegion;

@RealmModule(
        classes = {
                PointOfInterest.class,
                PoiAttribute.class,
                PoiCategory.class,
                PoiRegion.class
        }
)
public class PoiRealmModule {
}
