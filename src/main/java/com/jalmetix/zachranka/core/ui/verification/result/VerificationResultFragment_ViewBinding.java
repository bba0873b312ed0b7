/*
 * Binds the fragment's checkbox and headline fields to views in the inflated layout, and clears
 * them again on unbind.
 */
package com.jalmetix.zachranka.core.ui.verification.result;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;

import eu.jalmetix.notruf.R;

public class VerificationResultFragment_ViewBinding implements Unbinder {
    private VerificationResultFragment target;

    public VerificationResultFragment_ViewBinding(VerificationResultFragment verificationResultFragment, View view) {
        this.target = verificationResultFragment;
        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // the layout must contain both views with these types.
        verificationResultFragment.checkbox = Utils.findRequiredViewAsType(view, R.id.layout_verificationresult_checkbox, "field 'checkbox'", AnimatedCheckbox.class);
        verificationResultFragment.headlineTextView = Utils.findRequiredViewAsType(view, R.id.textview_verificationresult_headline, "field 'headlineTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        VerificationResultFragment verificationResultFragment = this.target;
        // Because the first unbind nulls target, a second call on the same binding throws here.
        if (verificationResultFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        verificationResultFragment.checkbox = null;
        verificationResultFragment.headlineTextView = null;
    }
}
