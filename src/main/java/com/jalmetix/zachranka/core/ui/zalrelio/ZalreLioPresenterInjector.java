package com.jalmetix.zachranka.core.ui.zalrelio;

import com.jalmetix.zachranka.core.data.store.DrameTecStore;

import app.resources.ResourceHelper;

import app.storage.HawkStorage;

/**
 * Static setters for the presenter's package-private injected fields.
 */
public final class ZalreLioPresenterInjector {

    /**
     * No checks are made here. drameTecDescription and isLoggedIn need this set before the
     * first refresh.
     */
    public static void injectSessionStore(ZalreLioPresenter instance, DrameTecStore sessionStore) {
        instance.sessionStore = sessionStore;
    }

    /**
     * Every click and terms handler reads the acceptance keys through this storage.
     */
    public static void injectPreferences(ZalreLioPresenter instance, HawkStorage preferences) {
        instance.preferences = preferences;
    }

    public static void injectStringProvider(ZalreLioPresenter instance, ResourceHelper stringProvider) {
        instance.stringProvider = stringProvider;
    }

}
