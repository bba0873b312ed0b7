/*
 * Dagger factory kept as a single lazily created instance inside the holder class, while every get
 * still returns a new RawResourceUri.
 */
package app.intent;

public final class RawResourceUriFactory implements dagger.internal.Factory {
  @Override
  public RawResourceUri get() {
    return newRawResourceUri();
  }

  public static RawResourceUriFactory create() {
    return RawResourceUriFactory.InstanceHolder.instance();
  }

  public static RawResourceUri newRawResourceUri() {
    return new RawResourceUri();
  }

  private static final class InstanceHolder {
    private static final RawResourceUriFactory INSTANCE = new RawResourceUriFactory();

    static RawResourceUriFactory instance() {
      return INSTANCE;
    }
  }
}
