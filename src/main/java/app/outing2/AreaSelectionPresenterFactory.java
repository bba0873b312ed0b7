/*
 * Factory for AreaSelectionPresenter that shares one factory instance through a holder class. Each
 * get returns a new presenter with no selected region, so setSelectedType must follow before the
 * list is built.
 */
package app.outing2;

public final class AreaSelectionPresenterFactory implements dagger.internal.Factory {
  public static AreaSelectionPresenterFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static AreaSelectionPresenter newInstance() {
    return new AreaSelectionPresenter();
  }

  @Override
  public AreaSelectionPresenter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final AreaSelectionPresenterFactory INSTANCE = new AreaSelectionPresenterFactory();

    static AreaSelectionPresenterFactory getInstance() {
      return INSTANCE;
    }
  }
}
