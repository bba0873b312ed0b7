/*
 * Fills and clears the three annotated view fields of EditTextLayout. An instance is what
 * ButterKnife.bind returns, and the layout keeps it as its Unbinder. The constructor requires each
 * id to exist with the given type, and unbind clears the fields once, throwing if it is called
 * again.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

public class EditTextLayout_ViewBinding implements Unbinder {
    private EditTextLayout target;

    public EditTextLayout_ViewBinding(EditTextLayout editTextLayout, View view) {
        this.target = editTextLayout;
        editTextLayout.editText = Utils.findRequiredViewAsType(view, R.id.edittext_edittextlayout, "field 'editText'", BaseEditText.class);
        editTextLayout.textInputLayout = Utils.findRequiredViewAsType(view, R.id.textinputlayout_edittextlayout, "field 'textInputLayout'", BaseTextInputLayout.class);
        editTextLayout.editTextLabel = Utils.findRequiredViewAsType(view, R.id.textview_edittextlayout_edittextlabel, "field 'editTextLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        // With these fields nulled, the null checks in setEndIconVisible and updateClearButton
        // make later icon updates do nothing.
        EditTextLayout editTextLayout = this.target;
        if (editTextLayout != null) {
            this.target = null;
            editTextLayout.editText = null;
            editTextLayout.textInputLayout = null;
            editTextLayout.editTextLabel = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
