/*
 * Sets the ResourceHelper and LocatorAdapter fields of a BaseLocatorFragment; each static setter
 * writes one field and replaces whatever it held before.
 */
package com.jalmetix.zachranka.core.ui.locator;

import app.resources.ResourceHelper;

/**
 * @see BaseLocatorFragment
 */
public final class LocatorFragmentInjector {
    public static void injectResources(BaseLocatorFragment instance, ResourceHelper object) {
        instance.resources = object;
    }



    public static void injectAdapter(BaseLocatorFragment instance, LocatorAdapter object) {
        instance.adapter = object;
    }
}
