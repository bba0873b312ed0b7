/*
 * Builds a LabelPresenter from two String providers. get() creates a new instance each call and
 * asks each provider for a value, title first and then subtitle, before returning it;
 * createPresenter alone gives a presenter whose title and subtitle are still null.
 */
package app.label.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class LabelPresenterFactory implements Factory<LabelPresenter> {
  private final Provider<String> titleProvider;

  private final Provider<String> subtitleProvider;

  public LabelPresenterFactory(Provider<String> titleProvider, Provider<String> subtitleProvider) {
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
  }

  public static LabelPresenterFactory create(Provider<String> titleProvider,
      Provider<String> subtitleProvider) {
    return new LabelPresenterFactory(titleProvider, subtitleProvider);
  }

  public static LabelPresenter createPresenter() {
    return new LabelPresenter();
  }

  @Override
  public LabelPresenter get() {
    LabelPresenter instance = createPresenter();
    LabelPresenterBinder.setTitle(instance, titleProvider.get());
    LabelPresenterBinder.setSubtitle(instance, subtitleProvider.get());
    return instance;
  }
}
