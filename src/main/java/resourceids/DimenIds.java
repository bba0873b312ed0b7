/*
 * Two int compile-time constants, so referencing classes inline their values.
 */
package resourceids;

public final class DimenIds {
  public static final int dimenLarge = 2131165330;

  public static final int dimenSmall = 2131165329;
}
