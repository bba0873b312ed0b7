package com.jalmetix.zachranka.core.compatibility.user;

import dagger.internal.Factory;

/**
 * Dagger factory for UserMigration. create always returns the same shared factory, but get and
 * newInstance build a new UserMigration on each call.
 */
public final class UserMigration_Factory implements Factory {
  @Override
  public UserMigration get() {
    return newInstance();
  }

  public static UserMigration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserMigration newInstance() {
    return new UserMigration();
  }

  /**
   * The holder class sets INSTANCE when it is first used, which happens on the first create call.
   */
  private static final class InstanceHolder {
    private static final UserMigration_Factory INSTANCE = new UserMigration_Factory();
  }
}
