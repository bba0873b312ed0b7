package com.kaopiz.kprogresshud;

/** IDs metadata of com.kaopiz.kprogresshud inside library. */
public final class j_2 {
  /**
   * Four integer resource identifiers, each assigned once in the static initializer.
   */
  public static final int a;
  public static final int b;
  public static final int c;
  public static final int d;

  static {
    a = 2131296345;
    b = 2131296516;
    c = 2131296540;
    d = 2131296728;
  }
}
