package com.kaopiz.kprogresshud;

/** IDs metadata of com.kaopiz.kprogresshud inside library. */
public final class h_2 {
  public static final int a;
  public static final int b;

  static {
    // Assigned in a static block, so these are not compile-time constants and are not inlined into
    // callers.
    a = 2131034222;
    b = 2131034223;
  }
}
