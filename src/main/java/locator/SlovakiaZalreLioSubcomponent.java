/*
 * Declares the injector for SlovakiaZalreLioFragment. Its Builder wraps the fragment and is passed
 * to createOutingComponent.
 */
package locator;

import screen.BaseScreen;

import injection2.ModelInjector;

public interface SlovakiaZalreLioSubcomponent extends ModelInjector<SlovakiaZalreLioFragment> {
  class Builder extends BaseScreen<SlovakiaZalreLioFragment> {
    /**
     * Package-private, so only code in the locator package can create a builder.
     */
    Builder(SlovakiaZalreLioFragment delegate) {
      super(delegate);
    }
  }
}
