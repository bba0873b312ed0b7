/*
 * Sets the package-private context and settings fields of an AreaListLoader; reaching those fields
 * requires this class to share its package.
 */
package app.loader2;

import android.content.Context;

import app.resources.ResourceHelper;

public final class AreaListLoaderInjector {
	public static void injectContext(AreaListLoader instance, Context context) {
		instance.context = context;
	}

	public static void injectSettings(AreaListLoader instance, ResourceHelper settings) {
		instance.settings = settings;
	}
}
