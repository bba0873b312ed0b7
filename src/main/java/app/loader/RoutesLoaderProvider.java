package app.loader;

import dagger.internal.Factory;

/**
 * Factory creating new instances of the {@code RoutesLoader}.
 */
public final class RoutesLoaderProvider implements Factory {
	/*
	 *
	 * CONSTRUCTORS
	 *
	 */
	
	/* default public no args constructor */

	
	/*
	 *
	 * PUBLIC METHODS
	 *
	 */
	
	/**
	 * Returns singleton instance of this class.
	 * 
	 * @return singleton instance of this class
	 */
	public static RoutesLoaderProvider getInstance() {
		// The holder class is initialized on the first call, so the singleton is created lazily
		// and only once by Java class initialization.
		return Holder.getInstance();
	}
	
	/**
	 * Creates new instance of the {@code RoutesLoader}.
	 *
	 * @return new instance of the {@code RoutesLoader}
	 */
	public static RoutesLoader newLoader() {
		// Every call returns a fresh loader, so loaders are never shared.
		return new RoutesLoader();
	}
	
	
	/*
	 *
	 * PROVIDER METHODS
	 *
	 */
	
	@Override
	public RoutesLoader get() {
		// Unlike getInstance, this never returns a cached object.
		return newLoader();
	}
	
	
	/*
	 *
	 * INNER CLASSES
	 *
	 */
	
	/**
	 * Private static holder of the singleton instance.
	 */
	private static final class Holder {
		private static final RoutesLoaderProvider instance = new RoutesLoaderProvider();
		
		static RoutesLoaderProvider getInstance() {
			return instance;
		}
	}
}
