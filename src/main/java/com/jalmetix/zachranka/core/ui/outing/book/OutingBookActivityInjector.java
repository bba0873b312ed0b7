/*
 * Setters that write the book activity's adapter, presenter and resources fields directly.
 * onCreate uses all three, so these setters must run before it.
 */
package com.jalmetix.zachranka.core.ui.outing.book;

import app.resources.ResourceHelper;

import outingbook.OutingBookPresenter;

public final class OutingBookActivityInjector {
    public static void injectAdapter(BaseOutingBookActivity target, OutingBookAdapter adapter) {
        target.adapter = adapter;
    }

    public static void injectPresenter(BaseOutingBookActivity target, OutingBookPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectResources(BaseOutingBookActivity target, ResourceHelper resources) {
        target.resources = resources;
    }
}
