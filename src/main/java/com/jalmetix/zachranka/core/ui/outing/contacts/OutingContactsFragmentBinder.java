/*
 * Setters for the fragment's package-visible injected fields, letting dependency injection fill
 * adapter and presenter from outside the class.
 */
package com.jalmetix.zachranka.core.ui.outing.contacts;

public final class OutingContactsFragmentBinder {
  public static void setAdapter(OutingContactsFragment source, OutingContactsAdapter adapter) {
    source.adapter = adapter;
  }

  public static void setPresenter(OutingContactsFragment source, OutingContactsPresenter presenter) {
    source.presenter = presenter;
  }
}
