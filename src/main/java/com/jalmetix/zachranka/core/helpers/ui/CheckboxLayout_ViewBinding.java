/*
 * Writes the title, separator and checkbox from the source view by id into the layout's fields,
 * and unbind sets them back to null. The title and checkbox are checked against their types, while
 * the separator is taken as a plain View; a missing view fails with an exception naming the field,
 * and a second unbind throws IllegalStateException.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

public class CheckboxLayout_ViewBinding implements Unbinder {
  private CheckboxLayout target;

  public CheckboxLayout_ViewBinding(CheckboxLayout target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_checkbox_title, "field 'titleTextView'", TextView.class);
    target.separatorView = Utils.findRequiredView(source, R.id.view_checkbox_separator, "field 'separatorView'");
    target.checkboxView = Utils.findRequiredViewAsType(source, R.id.layout_checkbox_checkbox, "field 'checkboxView'", AnimatedCheckbox.class);
  }

  @Override
  public void unbind() {
    CheckboxLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail.
    this.target = null;

    target.titleTextView = null;
    target.separatorView = null;
    target.checkboxView = null;
  }
}
