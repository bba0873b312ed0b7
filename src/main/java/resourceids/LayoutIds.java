/*
 * One int compile-time constant, inlined wherever it is referenced.
 */
package resourceids;

public final class LayoutIds {
  public static final int layoutMain = 2131492935;
}
