package app.config;

import dagger.internal.Factory;

/**
 * Factory creating new instances of the {@code MaintenanceConfig}.
 */
public final class MaintenanceConfigProvider implements Factory {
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
	public static MaintenanceConfigProvider getInstance() {
		// The holder class is initialized on the first call, so the singleton is created lazily
		// and only once by Java class initialization.
		return Holder.getInstance();
	}
	
	/**
	 * Creates new instance of the {@code MaintenanceConfig}.
	 *
	 * @return new instance of the {@code MaintenanceConfig}
	 */
	public static MaintenanceConfig newConfig() {
		// Every call returns a new config with its own empty cache, and each one must call fetch
		// itself.
		return new MaintenanceConfig();
	}
	
	
	/*
	 *
	 * PROVIDER METHODS
	 *
	 */
	
	@Override
	public MaintenanceConfig get() {
		// Unlike getInstance, this never returns a shared object.
		return newConfig();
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
		private static final MaintenanceConfigProvider instance = new MaintenanceConfigProvider();
		
		static MaintenanceConfigProvider getInstance() {
			return instance;
		}
	}
}
