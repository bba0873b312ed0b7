/*
 * Static setters that fill a VerificationActivatePresenter's package-visible fields one at a time:
 * the AccessCodeGenerator goes into dateFormatter and the HawkStorage into preferences, alongside
 * the Context and the UserStore. Nothing here checks for null or for repeated calls, so each call
 * overwrites the field it writes.
 */
package com.jalmetix.zachranka.core.ui.verification.activate;

import android.content.Context;

import com.jalmetix.zachranka.core.data.store.UserStore;

import messages.AccessCodeGenerator;

import app.storage.HawkStorage;

public final class VerificationActivatePresenterInjector {

    public static void injectAnalytics (final VerificationActivatePresenter presenter, final AccessCodeGenerator analytics) {
        presenter.dateFormatter = analytics;
    }

    public static void injectContext(final VerificationActivatePresenter presenter, final Context context) {
        presenter.context = context;
    }

    public static void injectGateway (final VerificationActivatePresenter presenter, final HawkStorage gateway) {
        presenter.preferences = gateway;
    }

    public static void injectStore(final VerificationActivatePresenter presenter, final UserStore store) {
        presenter.store = store;
    }

}
