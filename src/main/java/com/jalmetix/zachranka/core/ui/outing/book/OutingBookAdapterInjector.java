/*
 * Setters for the book adapter's context, presenter and resources fields. Row creation, binding
 * and tap handling read these fields, so the setters must run before the first row is created.
 */
package com.jalmetix.zachranka.core.ui.outing.book;

import android.content.Context;

import app.resources.ResourceHelper;

import outingbook.OutingBookPresenter;

public final class OutingBookAdapterInjector {
    public static void injectContext(OutingBookAdapter target, Context context) {
        target.context = context;
    }

    public static void injectPresenter(OutingBookAdapter target, OutingBookPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectResources(OutingBookAdapter target, ResourceHelper resources) {
        target.resources = resources;
    }
}
