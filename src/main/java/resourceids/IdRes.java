/*
 * One int compile-time constant, inlined wherever it is referenced.
 */
package resourceids;

public final class IdRes {
  public static final int idMain = 2131296332;
}
