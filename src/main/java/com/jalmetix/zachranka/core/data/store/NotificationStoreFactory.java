/*
 * Builds NotificationStore instances for Dagger: each get() creates a new store and assigns its
 * realm provider, update-date storage and Android context through NotificationStoreInjector before
 * returning it.
 */
package com.jalmetix.zachranka.core.data.store;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import data.realm.IntraRealmProvider;

import app.storage.HawkStorage;

public final class NotificationStoreFactory implements Factory<NotificationStore> {
   private final Provider<IntraRealmProvider> realmFactoryProvider;

   private final Provider<HawkStorage> updateDateStoreProvider;

   private final Provider<Context> contextProvider;

   public NotificationStoreFactory(Provider<IntraRealmProvider> realmFactoryProvider,
       Provider<HawkStorage> updateDateStoreProvider, Provider<Context> contextProvider) {
     this.realmFactoryProvider = realmFactoryProvider;
     this.updateDateStoreProvider = updateDateStoreProvider;
     this.contextProvider = contextProvider;
   }

   public static NotificationStoreFactory create(Provider<IntraRealmProvider> realmFactoryProvider,
       Provider<HawkStorage> updateDateStoreProvider, Provider<Context> contextProvider) {
     return new NotificationStoreFactory(realmFactoryProvider, updateDateStoreProvider, contextProvider);
   }

   /**
    * The store comes back with no dependencies set; all three fields must be injected before use,
    * as get() does.
    */
   public static NotificationStore newInstance() {
     return new NotificationStore();
   }

   /**
    * Calls each provider once per get() and hands the results to the new store.
    */
   @Override
   public NotificationStore get() {
     NotificationStore instance = newInstance();
     NotificationStoreInjector.setRealmFactory(instance, realmFactoryProvider.get());
     NotificationStoreInjector.setUpdateDateStore(instance, updateDateStoreProvider.get());
     NotificationStoreInjector.setContext(instance, contextProvider.get());
     return instance;
   }
}
