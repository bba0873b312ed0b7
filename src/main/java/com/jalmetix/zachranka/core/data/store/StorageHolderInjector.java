/*
 * Assigns a Context and a HawkStorage directly to the context and cache fields of a DeviceInfo
 * instance after that instance has been constructed.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import app.storage.HawkStorage;

public final class StorageHolderInjector {
   public static void injectContext(DeviceInfo instance, Context arg1) {
      instance.context = arg1;
   }

   public static void injectPreferences(DeviceInfo instance, HawkStorage arg1) {
      instance.cache = arg1;
   }
}
