/*
 * Builds a NotificationStore from its generated factories with a Realm provider, a Hawk storage
 * and the application context. It then saves one warning notification and reads it back by primary
 * key and as the region's only record.
 */
package com.jalmetix.zachranka.core.data.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import app.deeplink.AppRegion;
import app.deeplink.MessageType;
import app.model.PushNotification;
import app.storage.HawkStorage;
import com.google.gson.Gson;
import data.realm.IntraRealmProvider;
import data.realm.IntraRealmProviderFactory;
import io.realm.RealmList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A store saves and reads back its records through the Realm stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NotificationStoreTest {

  @Test public void savedNotificationIsFoundByItsKey() {
    Context context = RuntimeEnvironment.getApplication();
    // The factories take providers, so each dependency is wrapped in a lambda that returns the one
    // instance built here.
    IntraRealmProvider realms = IntraRealmProviderFactory.create(() -> context).get();
    HawkStorage hawk = new HawkStorage(context, new Gson());
    NotificationStore store = NotificationStoreFactory.create(() -> realms, () -> hawk, () -> context).get();
    AppRegion region = AppRegion.getDefault();

    PushNotification notification = new PushNotification();
    notification.setId(17);
    notification.setType(MessageType.WARNING_ALERT.getId());
    notification.setTitle("Avalanche");
    notification.setAreas(new RealmList<>());
    // The primary key is updated after id and type are set and before getPrimaryKey is read for
    // the lookups below.
    notification.updatePrimaryKey();
    // The store starts without this key, so finding it later shows that the save wrote it.
    assertNull(store.findNotification(notification.getPrimaryKey(), region));

    // blockingAwait holds the test until the save completes, so the reads that follow can see it.
    store.saveNotification(notification, false, region).blockingAwait();

    PushNotification stored = store.findNotification(notification.getPrimaryKey(), region);
    assertEquals("Avalanche", stored.getTitle());
    assertFalse(stored.isWasDisplayed());
    assertEquals(1, store.loadNotificationsFromRealm(region).size());
  }
}
