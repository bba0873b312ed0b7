/*
 * Static setters for the activity's package-private adapter and store fields, which onCreate uses.
 */
package com.jalmetix.zachranka.core.ui.poidetail;

import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.ui.poidetail.adapter.PoiDetailAdapter;

/**
 * @see PoiDetailActivity
 */
public final class PoiDetailActivityInjector {
    public static void injectAdapter(PoiDetailActivity instance, PoiDetailAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * onCreate looks up the POI in this store by id and region.
     */
    public static void injectPoiStore(PoiDetailActivity instance, PoiStore poiStore) {
        instance.poiStore = poiStore;
    }
}
