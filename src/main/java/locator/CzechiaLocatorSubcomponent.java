/*
 * Declares the injector for CzechiaLocatorFragment. Its Builder wraps the fragment and is what the
 * fragment passes to createMapComponent.
 */
package locator;

import screen.BaseScreen;

import injection2.ModelInjector;

public interface CzechiaLocatorSubcomponent extends ModelInjector<CzechiaLocatorFragment> {
  class Builder extends BaseScreen<CzechiaLocatorFragment> {
    /**
     * Package-private, so only code in the locator package can create a builder.
     */
    Builder(CzechiaLocatorFragment delegate) {
      super(delegate);
    }
  }
}
