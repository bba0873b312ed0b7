package com.jalmetix.zachranka.core.ui.poidetail.adapter;

import android.content.Context;

import app.poidetail.ui.PoiDetailPresenter;

/**
 * @see PoiDetailAdapter
 */
public final class PoiDetailAdapterInjector {
    public static void injectContext(PoiDetailAdapter instance, Context context) {
        instance.context = context;
    }

    /**
     * Sets the task that builds the detail rows; load needs it.
     */
    public static void injectData(PoiDetailAdapter instance, PoiDetailPresenter data) {
        instance.data = data;
    }
}
