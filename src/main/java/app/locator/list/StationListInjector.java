/*
 * Assigns the context, store and settings into a StationListPresenter's package-private fields;
 * each setter writes only its one field, and the factory calls all three after construction.
 */
package app.locator.list;

import android.content.Context;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.PoiStore;

public final class StationListInjector {
	public static void injectContext(StationListPresenter instance, Context context) {
		instance.context = context;
	}

	public static void injectStore(StationListPresenter instance, PoiStore store) {
		instance.store = store;
	}

	public static void injectSettings(StationListPresenter instance, ResourceHelper settings) {
		instance.settings = settings;
	}


}
