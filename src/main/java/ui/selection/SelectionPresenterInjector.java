/*
 * Sets a SelectionPresenter's package-private repository field after construction, as
 * SelectionPresenterFactory.get does.
 */
package ui.selection;

import app.locator.list.StationListPresenter;

public final class SelectionPresenterInjector {
  public static void injectRepository(SelectionPresenter instance,
      StationListPresenter repository) {
    instance.repository = repository;
  }
}
