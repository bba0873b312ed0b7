/*
 * Static setters that let LabelPresenterFactory write LabelPresenter's package-private fields.
 */
package app.label.presenter;

@SuppressWarnings("all")
public final class LabelPresenterBinder {
  public static void setTitle(LabelPresenter target, String title) {
    target.title =  title;
  }

  public static void setSubtitle(LabelPresenter target, String subtitle) {
    target.subtitle =  subtitle;
  }
}
