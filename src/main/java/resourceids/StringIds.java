/*
 * Three int compile-time constants, so referencing classes inline their values.
 */
package resourceids;

public final class StringIds {
  public static final int stringError = 2131887302;

  public static final int stringInfo = 2131887304;

  public static final int stringWarning = 2131887303;
}
