/*
 * Writes the supplied FragmentManager into PoiCategoryActivity's package-visible field on behalf
 * of the injection graph.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import androidx.fragment.app.FragmentManager;

public final class PoiCategoryActivityInjector {
    public static void injectFragmentManager(PoiCategoryActivity instance, FragmentManager fragmentManager) {
        instance.fragmentManager = fragmentManager;
    }
}
