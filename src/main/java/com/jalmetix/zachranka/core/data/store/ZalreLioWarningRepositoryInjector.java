/*
 * Writes the Context, HawkStorage and IntraRealmProvider straight into the package-private fields
 * of a ZalreLioWarningRepository. The repository reads them for error reporting, for the
 * per-region update date and for its Realm queries.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import data.realm.IntraRealmProvider;

import app.storage.HawkStorage;

public final class ZalreLioWarningRepositoryInjector {
   public static void injectContext(ZalreLioWarningRepository instance, Context arg1) {
      instance.context = arg1;
   }

   public static void injectStorage(ZalreLioWarningRepository instance, HawkStorage arg1) {
      instance.storage = arg1;
   }

   /**
    * Without this, every Realm query and transaction in the repository has no provider to open a
    * region's Realm.
    */
   public static void injectRealmProvider(ZalreLioWarningRepository instance,
      IntraRealmProvider arg1) {
      instance.realmProvider = arg1;
   }
}
