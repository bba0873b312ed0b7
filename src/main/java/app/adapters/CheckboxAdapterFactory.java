/*
 * Dagger factory that builds a new checkbox list adapter with its no-argument constructor on every
 * get call and never caches one.
 */
package app.adapters;

import com.jalmetix.zachranka.core.helpers.adapter.CheckboxRecyclerViewAdapter;

public final class CheckboxAdapterFactory implements dagger.internal.Factory {
  @Override
  public CheckboxRecyclerViewAdapter get() {
    return createCheckboxAdapter();
  }

  public static CheckboxRecyclerViewAdapter createCheckboxAdapter() {
    return new CheckboxRecyclerViewAdapter();
  }
}
