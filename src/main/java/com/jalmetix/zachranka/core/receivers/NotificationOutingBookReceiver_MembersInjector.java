/*
 * Static setters, one per dependency, that assign the package-private fields of
 * NotificationOutingBookReceiver directly; these setters must stay in the receiver's package for
 * that access to compile. Each one overwrites the field with whatever value it receives.
 */
package com.jalmetix.zachranka.core.receivers;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.helpers.lifecycle.AppLifecycleObserver;

import app.notifications.NotificationHelper;

public final class NotificationOutingBookReceiver_MembersInjector {
  public static void injectStore(NotificationOutingBookReceiver instance, AreaRepository store) {
    instance.store = store;
  }

  public static void injectRepository(
      NotificationOutingBookReceiver instance, NotificationStore repository) {
    instance.repository = repository;
  }

  public static void injectLifecycleObserver(
      NotificationOutingBookReceiver instance, AppLifecycleObserver lifecycleObserver) {
    instance.lifecycleObserver = lifecycleObserver;
  }

  public static void injectNotifier(
      NotificationOutingBookReceiver instance, NotificationHelper notifier) {
    instance.notifier = notifier;
  }
}
