/*
 * Static setters that each write one dependency into the matching field of
 * NotificationLocalReceiver. The receiver's fields are package-private, which is what lets these
 * setters in the same package assign them directly. Each setter overwrites without checks, so a
 * null passed in reaches the receiver as null.
 */
package com.jalmetix.zachranka.core.receivers;

import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.helpers.lifecycle.AppLifecycleObserver;

import app.notifications.NotificationHelper;

public final class NotificationLocalReceiver_MembersInjector {
  public static void injectStore(NotificationLocalReceiver instance, AreaRepository store) {
    instance.store = store;
  }

  public static void injectRepository(NotificationLocalReceiver instance,
      NotificationStore repository) {
    instance.repository = repository;
  }

  public static void injectLifecycleObserver(NotificationLocalReceiver instance,
      AppLifecycleObserver lifecycleObserver) {
    instance.lifecycleObserver = lifecycleObserver;
  }

  public static void injectNotifier(NotificationLocalReceiver instance,
      NotificationHelper notifier) {
    instance.notifier = notifier;
  }
}
