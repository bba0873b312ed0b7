/*
 * Binder that ButterKnife.bind(this) uses for RadioButtonLayout. The constructor finds the title,
 * separator and selector views under the source view and stores them in the layout's
 * package-visible fields, and unbind nulls those three fields again. Any required id missing from
 * the layout makes the constructor throw.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

public class RadioButtonLayout_ViewBinding implements Unbinder
{
    private RadioButtonLayout target;

    public RadioButtonLayout_ViewBinding(RadioButtonLayout target, View source)
    {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_radiobutton_title, "field 'titleTextView'", TextView.class);
        target.separatorView = Utils.findRequiredView(source, R.id.view_radiobutton_separator, "field 'separatorView'");
        target.selectorView = Utils.findRequiredViewAsType(source, R.id.imageview_radiobutton_selector, "field 'selectorView'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        RadioButtonLayout target = this.target;
        // Clearing target first makes the binder single-use; a second unbind throws, and
        // RadioButtonLayout's detach handler catches and reports it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.separatorView = null;
        target.selectorView = null;
    }
}
