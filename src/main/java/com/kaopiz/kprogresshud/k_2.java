package com.kaopiz.kprogresshud;

/** IDs metadata of com.kaopiz.kprogresshud inside library. */
public final class k_2 {
  public static final int a;

  static {
    // Assigned in a static block, so this is not a compile-time constant and is not inlined into
    // callers.
    a = 2131493022;
  }
}
