/*
 * Builds PermissionsAdapter instances for dependency injection. Each get() creates a new adapter
 * and sets a string resolver and a Context on it through PermissionsAdapterSetter. The providers
 * are stored at construction and queried only when get() runs.
 */
package permissions;

import android.content.Context;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.permissions.PermissionsAdapter;
import com.jalmetix.zachranka.core.ui.permissions.PermissionsAdapterSetter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionsAdapterFactory implements Factory {
  /**
   * Its ResourceHelper becomes each adapter's string resolver.
   */
  private final Provider<ResourceHelper> settingsProvider;

  private final Provider<Context> contextProvider;

  public PermissionsAdapterFactory(Provider<ResourceHelper> settingsProvider,
      Provider<Context> contextProvider) {
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  public static PermissionsAdapterFactory create(Provider<ResourceHelper> settings,
      Provider<Context> context) {
    return new PermissionsAdapterFactory(settings, context);
  }

  /**
   * Returns an adapter with neither value set; get() sets both right after this call.
   */
  public static PermissionsAdapter newInstance() {
    return new PermissionsAdapter();
  }

  @Override
  public PermissionsAdapter get() {
    PermissionsAdapter instance = newInstance();
    // Both providers are asked again on every get(), once per adapter, with the resolver set
    // before the Context.
    PermissionsAdapterSetter.setStringResolver(instance, settingsProvider.get());
    PermissionsAdapterSetter.setContext(instance, contextProvider.get());
    return instance;
  }
}
