/*
 * Static setters that write AreaPresenter's package-private fields, so AreaPresenterFactory can
 * fill them without public setters on the presenter.
 */
package app.area.selection;

import app.outing2.AreaListPresenter;
import app.outing2.AreaSelectionPresenter;

@SuppressWarnings("all")
public final class AreaPresenterBinder {
  public static void setAreaRepository(AreaPresenter target, AreaListPresenter areaRepository) {
    target.areaRepository =  areaRepository;
  }

  public static void setSelectionRepository(AreaPresenter target,
      AreaSelectionPresenter selectionRepository) {
    target.selectionRepository =  selectionRepository;
  }

  public static void setRequireSelection(AreaPresenter target, boolean requireSelection) {
    target.requireSelection =  requireSelection;
  }
}
