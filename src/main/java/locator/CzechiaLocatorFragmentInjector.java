/*
 * Sets the Czech locator fragment's presenter field directly, replacing any earlier value.
 */
package locator;

public final class CzechiaLocatorFragmentInjector {
  public static void injectPresenter(CzechiaLocatorFragment instance,
      CzechiaLocatorPresenter presenter) {
    instance.presenter = presenter;
  }
}
