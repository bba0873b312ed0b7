/*
 * Builds NearbyListPresenter instances: get creates one with the no-argument constructor, then
 * sets its store field with a fresh value from the provider on each call.
 */
package app.locator.list;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.jalmetix.zachranka.core.data.store.PoiStore;

public final class NearbyListPresenter_Factory implements Factory {
	private final Provider<PoiStore> storeProvider;

	public NearbyListPresenter_Factory(Provider<PoiStore> storeProvider) {
		this.storeProvider = storeProvider;
	}

	@Override
	public NearbyListPresenter get() {
		NearbyListPresenter instance = newInstance();
		// The store goes in after construction, so it is unset inside the constructor.
		NearbyListInjector.injectStore(instance, storeProvider.get());
		return instance;
	}

	public static NearbyListPresenter_Factory create(Provider<PoiStore> storeProvider) {
		return new NearbyListPresenter_Factory(storeProvider);
	}

	public static NearbyListPresenter newInstance() {
		return new NearbyListPresenter();
	}
}
