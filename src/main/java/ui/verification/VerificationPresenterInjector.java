/*
 * Generic static setter that gives any VerificationBasePresenter the shared VerificationPresenter
 * that holds its loading flag.
 */
package ui.verification;

import app.mvp.FragmentView;

public final class VerificationPresenterInjector<T extends FragmentView> {
  public static <T extends FragmentView> void injectPresenter(
      VerificationBasePresenter<T> instance, VerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
