/*
 * Dagger factory that builds a new radio button list adapter with its no-argument constructor on
 * every get call and never caches one.
 */
package app.adapters;

import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;

public final class RadioButtonAdapterFactory implements dagger.internal.Factory {
  @Override
  public RadioButtonRecyclerViewAdapter get() {
    return createRadioButtonAdapter();
  }

  public static RadioButtonRecyclerViewAdapter createRadioButtonAdapter() {
    return new RadioButtonRecyclerViewAdapter();
  }
}
