/*
 * Creates a new LocatorAdapter on each get() and hands it a Context from the stored provider
 * through LocatorAdapterInjector.
 */
package locator;

import android.content.Context;

import com.jalmetix.zachranka.core.ui.locator.LocatorAdapter;
import com.jalmetix.zachranka.core.ui.locator.LocatorAdapterInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocatorAdapterFactory implements Factory {
  private final Provider<Context> contextProvider;

  public LocatorAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LocatorAdapterFactory create(Provider<Context> context) {
    return new LocatorAdapterFactory(context);
  }

  /**
   * Returns an adapter without its Context; get() injects the Context right after this call.
   */
  public static LocatorAdapter newInstance() {
    return new LocatorAdapter();
  }

  @Override
  public LocatorAdapter get() {
    LocatorAdapter instance = newInstance();
    // The provider is asked again on every get(), once per adapter.
    LocatorAdapterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
