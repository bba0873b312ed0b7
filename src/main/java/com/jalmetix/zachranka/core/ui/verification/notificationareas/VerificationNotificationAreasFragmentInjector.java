/*
 * Static setters that put the Context and the presenter into the fragment's package-visible
 * fields; the context has to be there before onViewCreated, where setUpRecycler builds the adapter
 * and layout manager with it.
 */
package com.jalmetix.zachranka.core.ui.verification.notificationareas;

import android.content.Context;

import notificationareas.VerificationNotificationAreasPresenter;

public final class VerificationNotificationAreasFragmentInjector {

    public static void injectContext(final VerificationNotificationAreasFragment fragment, final Context context) {
        fragment.context = context;
    }

    public static void injectPresenter(final VerificationNotificationAreasFragment fragment, final VerificationNotificationAreasPresenter presenter) {
        fragment.presenter = presenter;
    }

}
