/*
 * Assigns the five dependencies of BaseLocatorPresenter by writing straight into its fields, one
 * static method per field. Each call overwrites any earlier value. A method is matched to its
 * field by the argument type it takes, so check the body to see which field a call fills.
 */
package com.jalmetix.zachranka.core.ui.locator;

import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.PoiStore;

import app.deeplink.AppRegionStore;
import app.resources.ResourceHelper;

import app.storage.HawkStorage;

/**
 * @see BaseLocatorPresenter
 */
public final class BaseLocatorPresenterInjector {
    public static void injectResources(BaseLocatorPresenter instance, ResourceHelper object) {
        instance.resources = object;
    }

    public static void injectDataStore(BaseLocatorPresenter instance, DrameTecStore object) {
        instance.drameTecStore = object;
    }

    public static void injectTracker(BaseLocatorPresenter instance, HawkStorage object) {
        instance.preferences = object;
    }

    public static void injectLocationProvider(BaseLocatorPresenter instance, AppRegionStore object) {
        instance.regionState = object;
    }

    public static void injectSettingsStore(BaseLocatorPresenter instance, PoiStore object) {
        instance.locationStore = object;
    }
}
