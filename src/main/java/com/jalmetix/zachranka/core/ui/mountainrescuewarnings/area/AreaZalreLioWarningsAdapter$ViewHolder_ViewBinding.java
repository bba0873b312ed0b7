/*
 * Fills the title and description TextViews of an AreaZalreLioWarningsAdapter.ViewHolder from its
 * row view, and unbind clears them again so the holder drops its view references.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.jalmetix.notruf.R;

public class AreaZalreLioWarningsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AreaZalreLioWarningsAdapter.ViewHolder target;

  public AreaZalreLioWarningsAdapter$ViewHolder_ViewBinding(AreaZalreLioWarningsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row layout lacks the id or the view found
    // there is not a TextView.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_itemmountainrescueareawarning_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_itemmountainrescueareawarning_description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaZalreLioWarningsAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
  }
}
