/*
 * Assigns NotificationStore's package-private dependency fields directly, which requires this
 * class to sit in the same package as the store.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import data.realm.IntraRealmProvider;

import app.storage.HawkStorage;

// Injector for com.jalmetix.zachranka.core.data.store.NotificationStore
public final class NotificationStoreInjector {
   public static void setContext(NotificationStore target, Context arg) {
      target.context = arg;
   }

   public static void setUpdateDateStore(NotificationStore target, HawkStorage arg) {
      target.updateDateStore = arg;
   }

   public static void setRealmFactory(NotificationStore target, IntraRealmProvider arg) {
      target.realmFactory = arg;
   }
}
