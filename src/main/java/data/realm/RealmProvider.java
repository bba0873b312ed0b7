/*
 * Both providers shown implement it by caching one configuration per region in getRealm and
 * getDefaultRealm, while createRealm builds an uncached configuration with no region directory.
 */
package data.realm;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import app.deeplink.AppRegion;

/**
 * Provide a Realm Configuration for data usage.
 */
public interface RealmProvider {

    RealmConfiguration createRealm();

    Realm getDynamicRealm(AppRegion region) throws Throwable;

    RealmConfiguration getDefaultRealm();

    RealmConfiguration getRealm(AppRegion region);
}
