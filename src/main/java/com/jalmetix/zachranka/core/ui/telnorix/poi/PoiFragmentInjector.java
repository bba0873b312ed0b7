/*
 * Static setters that store a presenter and an adapter into a TelnoRixPoiFragment's
 * package-private fields, as its injection component delivers them.
 */
package com.jalmetix.zachranka.core.ui.telnorix.poi;

import app.nearby.NearbyPresenter;

import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryAdapter;

public final class PoiFragmentInjector {
    public static void injectPresenter(TelnoRixPoiFragment component, NearbyPresenter presenter) {
        component.presenter = presenter;
    }

    public static void injectAdapter(TelnoRixPoiFragment component, PoiCategoryAdapter item) {
        component.adapter = item;
    }
}
