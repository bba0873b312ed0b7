/*
 * Gives a page presenter its shared guide presenter by assigning the package-private delegate
 * field; a later call replaces it.
 */
package telnorix;

import app.mvp.FragmentView;

public final class PsychosocialPresenterInjector<T extends FragmentView> {
  public static <T extends FragmentView> void injectDelegate(
      final PsychosocialBasePresenter<T> instance,
      final TelnoRixGuidePresenter delegate) {
    instance.delegate = delegate;
  }
}
