/*
 * Factory for LocationComparator that keeps one shared factory instance in a holder class, while
 * get and newInstance each return a new comparator.
 */
package app.location;

public final class LocationComparatorFactory implements dagger.internal.Factory {
  public static LocationComparatorFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static LocationComparator newInstance() {
    return new LocationComparator();
  }

  @Override
  public LocationComparator get() {
    return newInstance();
  }

  /**
   * The nested class is initialised only on the first getInstance call, which gives a lazy
   * singleton without locking.
   */
  private static final class InstanceHolder {
    private static final LocationComparatorFactory INSTANCE = new LocationComparatorFactory();

    static LocationComparatorFactory getInstance() {
      return INSTANCE;
    }
  }
}
