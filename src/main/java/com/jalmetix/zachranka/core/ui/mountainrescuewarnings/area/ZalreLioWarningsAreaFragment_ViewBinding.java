/*
 * Binds the area fragment's name text, warnings list and avalanche button from the root view and
 * sends button clicks to onAvalanche; unbind undoes all of it.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import eu.jalmetix.notruf.R;

public class ZalreLioWarningsAreaFragment_ViewBinding implements Unbinder {
  private ZalreLioWarningsAreaFragment target;

  /**
   * Kept apart from target.avalancheButton so unbind can still remove the click listener after the
   * fragment field has been nulled.
   */
  private View avalancheButtonView;

  public ZalreLioWarningsAreaFragment_ViewBinding(final ZalreLioWarningsAreaFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the layout lacks the id or the view there has
    // a different type.
    target.areaNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_itemmountainrescuewarningsarea_areaname, "field 'areaNameTextView'", TextView.class);
    target.warningsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_itemmountainrescuewarningsarea_warnings, "field 'warningsRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_itemmountainrescuewarningsarea_avalanche, "field 'avalancheButton' and method 'onAvalanche'");
    target.avalancheButton = Utils.castView(view, R.id.button_itemmountainrescuewarningsarea_avalanche, "field 'avalancheButton'", MaterialButton.class);
    avalancheButtonView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a double tap does not run onAvalanche twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onAvalanche();
      }
    });
  }

  @Override
  public void unbind() {
    ZalreLioWarningsAreaFragment target = this.target;
    // A second unbind on the same binding is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaNameTextView = null;
    target.warningsRecycler = null;
    target.avalancheButton = null;

    // Removing the listener keeps the button from holding on to the fragment through the anonymous
    // class.
    avalancheButtonView.setOnClickListener(null);
    avalancheButtonView = null;
  }
}
