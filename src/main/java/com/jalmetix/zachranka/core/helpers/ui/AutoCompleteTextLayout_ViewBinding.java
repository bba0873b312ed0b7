/*
 * Looks up the edit text, the input layout and the label by id in the source view and writes them
 * into the target layout's public fields; unbind sets those fields back to null. Each lookup is
 * required, so a missing view or a view of another type fails with an exception naming the field,
 * and because target is cleared on the first unbind, a second one throws IllegalStateException.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

public class AutoCompleteTextLayout_ViewBinding implements Unbinder {
  private AutoCompleteTextLayout target;

  public AutoCompleteTextLayout_ViewBinding(AutoCompleteTextLayout target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edittext_autocompletetextlayout, "field 'editText'", AutoCompleteTextView.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textinputlayout_autocompletetextlayout, "field 'textInputLayout'", AutoCompleteTextInputLayout.class);
    target.editTextLabel = Utils.findRequiredViewAsType(source, R.id.textview_autocompletetextlayout_edittextlabel, "field 'editTextLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    AutoCompleteTextLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail.
    this.target = null;

    target.editText = null;
    target.textInputLayout = null;
    target.editTextLabel = null;
  }
}
