/*
 * Static setters that write the fragment's presenter and string provider fields directly, with no
 * checks. Both must run before the fragment uses either field.
 */
package com.jalmetix.zachranka.core.ui.zalrelio;

import app.resources.ResourceHelper;

public final class ZalreLioFragmentInjector {

    public static void injectPresenter(ZalreLioFragment instance, ZalreLioPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectStringProvider(ZalreLioFragment instance, ResourceHelper stringProvider) {
        instance.stringProvider = stringProvider;
    }

}
