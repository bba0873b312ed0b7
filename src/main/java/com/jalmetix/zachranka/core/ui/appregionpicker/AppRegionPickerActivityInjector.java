/*
 * Writes the injected adapter into the activity's package-private field; onCreate later fills that
 * adapter and attaches it.
 */
package com.jalmetix.zachranka.core.ui.appregionpicker;

import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;

/**
 * @see AppRegionPickerActivity
 */
public final class AppRegionPickerActivityInjector {
    public static void injectAdapter(AppRegionPickerActivity instance, RadioButtonRecyclerViewAdapter adapter) {
        instance.adapter = adapter;
    }
}
