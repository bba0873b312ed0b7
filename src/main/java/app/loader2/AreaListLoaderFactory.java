/*
 * Implements Dagger's Factory for AreaListLoader. Each get builds a new loader with newInstance,
 * asks both providers for fresh values and sets the context and settings fields through
 * AreaListLoaderInjector.
 */
package app.loader2;

import android.content.Context;

import app.resources.ResourceHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AreaListLoaderFactory implements Factory<AreaListLoader> {
	private final Provider<Context> contextProvider;

	private final Provider<ResourceHelper> settingsProvider;

	public AreaListLoaderFactory(Provider<Context> contextProvider,
			Provider<ResourceHelper> settingsProvider) {
		this.contextProvider = contextProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public AreaListLoader get() {
		AreaListLoader instance = newInstance();
		// The loader's fields stay null until these two calls run, so it is only complete once get
		// returns.
		AreaListLoaderInjector.injectContext(instance, contextProvider.get());
		AreaListLoaderInjector.injectSettings(instance, settingsProvider.get());
		return instance;
	}

	public static AreaListLoaderFactory create(
			Provider<Context> contextProvider, Provider<ResourceHelper> settingsProvider) {
		return new AreaListLoaderFactory(contextProvider, settingsProvider);
	}

	public static AreaListLoader newInstance() {
		return new AreaListLoader();
	}
}
