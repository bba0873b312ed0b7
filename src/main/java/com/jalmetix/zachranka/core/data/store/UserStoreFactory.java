/*
 * Builds a UserStore by passing the storage and UserMigration from its two providers straight to
 * the constructor. No field injection follows.
 */
package com.jalmetix.zachranka.core.data.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jalmetix.zachranka.core.compatibility.user.UserMigration;

import app.storage.HawkStorage;

public final class UserStoreFactory implements Factory {
  private final Provider<HawkStorage> storageProvider;

  private final Provider<UserMigration> migrationProvider;

  public UserStoreFactory(Provider<HawkStorage> storageProvider,
      Provider<UserMigration> migrationProvider) {
    this.storageProvider = storageProvider;
    this.migrationProvider = migrationProvider;
  }

  @Override
  public UserStore get() {
    // Each call creates a new store, which means a new migration read of storage.
    return newInstance(storageProvider.get(), migrationProvider.get());
  }

  public static UserStoreFactory create(Provider<HawkStorage> storageProvider,
      Provider<UserMigration> migrationProvider) {
    return new UserStoreFactory(storageProvider, migrationProvider);
  }

  public static UserStore newInstance(HawkStorage storage, UserMigration userMigration) {
    return new UserStore(storage, userMigration);
  }
}
