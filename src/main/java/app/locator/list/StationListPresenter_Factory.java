/*
 * Builds StationListPresenter instances: get constructs one with no arguments and then fills its
 * settings, store and context fields from three providers, asking each provider once per call.
 * create and the constructor only keep the providers; newInstance returns a bare presenter with no
 * fields set.
 */
package app.locator.list;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.store.PoiStore;

public final class StationListPresenter_Factory implements Factory {
	private final Provider<ResourceHelper> settingsProvider;

	private final Provider<PoiStore> storeProvider;

	private final Provider<Context> contextProvider;

	public StationListPresenter_Factory(Provider<ResourceHelper> settingsProvider,
			Provider<PoiStore> storeProvider, Provider<Context> contextProvider) {
		this.settingsProvider = settingsProvider;
		this.storeProvider = storeProvider;
		this.contextProvider = contextProvider;
	}

	@Override
	public StationListPresenter get() {
		StationListPresenter instance = newInstance();
		StationListInjector.injectSettings(instance, settingsProvider.get());
		StationListInjector.injectStore(instance, storeProvider.get());
		// The context is the last field set, and none of the three is available inside the
		// constructor.
		StationListInjector.injectContext(instance, contextProvider.get());
		return instance;
	}

	public static StationListPresenter_Factory create(Provider<ResourceHelper> settingsProvider,
			Provider<PoiStore> storeProvider, Provider<Context> contextProvider) {
		return new StationListPresenter_Factory(settingsProvider, storeProvider, contextProvider);
	}

	public static StationListPresenter newInstance() {
		return new StationListPresenter();
	}
}
