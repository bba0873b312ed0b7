package com.jalmetix.zachranka.core.data.model.realm;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioStation;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;

import app.model.AvalancheBulletin;
import app.model.AvalancheDanger;
import app.model.AvalancheProblem;
import app.model.AvalancheTendency;
import app.model.ElevationRange;
import app.model.LocalizedItem;
import app.model.PushNotification;

import app.outing3.Activity2;
import app.outing3.Contact;
import app.outing3.Outing2;
import app.outing3.RoutePoint;

import io.realm.annotations.RealmModule;

/**
 * RealmModule that describes classes of intra module.
 */
// @formatter:off
@RealmModule(
        classes = {
                Area.class,
                PushNotification.class,
                LocalizedItem.class,
                Outing2.class,
                Activity2.class,
                Contact.class,
                RoutePoint.class,
                ZalreLioWarning.class,
                ZalreLioStation.class,
                AvalancheBulletin.class,
                AvalancheDanger.class,
                AvalancheProblem.class,
                AvalancheTendency.class,
                ElevationRange.class,
        }
)
// @formatter:on
public class IntraRealmModule {
}
