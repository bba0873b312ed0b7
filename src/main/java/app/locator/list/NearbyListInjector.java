/*
 * Assigns the store into a presenter's package-private field after construction.
 */
package app.locator.list;

import com.jalmetix.zachranka.core.data.store.PoiStore;

public final class NearbyListInjector {
	public static void injectStore(NearbyListPresenter instance, PoiStore store) {
		instance.store = store;
	}


}
