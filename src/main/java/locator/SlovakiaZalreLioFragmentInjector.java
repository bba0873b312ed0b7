/*
 * Sets the Slovak fragment's presenter field directly, replacing any earlier value.
 */
package locator;

public final class SlovakiaZalreLioFragmentInjector {
  public static void injectPresenter(SlovakiaZalreLioFragment instance,
      SlovakiaZalreLioPresenter presenter) {
    instance.presenter = presenter;
  }
}
