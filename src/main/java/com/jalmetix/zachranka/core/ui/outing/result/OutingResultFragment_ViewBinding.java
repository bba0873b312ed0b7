/*
 * Looks up the fragment's checkbox and headline in a root view and stores them in its fields; a
 * missing id or wrong view type makes the lookup throw.
 */
package com.jalmetix.zachranka.core.ui.outing.result;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

public class OutingResultFragment_ViewBinding implements Unbinder {
  private OutingResultFragment target;

  public OutingResultFragment_ViewBinding(OutingResultFragment target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.layout_outingresult_checkbox, "field 'checkbox'", AnimatedCheckbox.class);
    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingresult, "field 'headlineTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OutingResultFragment target = this.target;
    // Unbinding works once: a second call throws, and afterwards both fragment fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.headlineTextView = null;
  }
}
