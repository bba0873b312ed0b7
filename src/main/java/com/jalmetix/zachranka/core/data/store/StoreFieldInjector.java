/*
 * Assigns InfoRepository's dependency fields directly. The update-date storage goes into the field
 * named cache and the realm provider into realmProvider, so the setter names differ from the field
 * names.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import com.google.gson.Gson;

import data.realm.IntraRealmProvider;

import app.storage.HawkStorage;

// Injector for com.jalmetix.zachranka.core.data.store.InfoRepository
public final class StoreFieldInjector {
   public static void setContext(InfoRepository target, Context arg) {
      target.context = arg;
   }

   public static void setGson(InfoRepository target, Gson arg) {
      target.gson = arg;
   }

   public static void setUpdateDateStore(InfoRepository target, HawkStorage arg) {
      target.cache = arg;
   }

   public static void setRealmFactory(InfoRepository target, IntraRealmProvider arg) {
      target.realmProvider = arg;
   }
}
