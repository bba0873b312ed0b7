/*
 * Looks up the three views of a detail text row inside the given source view and stores them in
 * the target binder's fields. unbind later clears those fields. Construction must happen before
 * the target's bind method runs, or its fields are still null.
 */
package com.jalmetix.zachranka.core.ui.outing.detail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

public class OutingDetailTextItemViewHolderBinder_ViewBinding implements Unbinder {
  private OutingDetailTextItemViewHolderBinder target;

  public OutingDetailTextItemViewHolderBinder_ViewBinding(OutingDetailTextItemViewHolderBinder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView.
    // The quoted field name is used only in that error message.
    target.titleTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_itemoutingdetailtext_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.textview_itemoutingdetailtext_content, "field 'contentTextView'", TextView.class);
    // The separator is stored as a plain View, so no type check or cast is needed.
    target.separatorView = butterknife.internal.Utils.findRequiredView(source, R.id.view_itemoutingdetailtext_separator, "field 'separatorView'");
  }

  @Override
  public void unbind() {
    OutingDetailTextItemViewHolderBinder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.separatorView = null;
  }
}
