/*
 * Wires the next-steps fragment's layout to its fields and click handlers with Butter Knife, and
 * undoes that wiring in unbind. The constructor looks up each required view and stores the skip
 * button and headline in the fragment. It keeps the two clickable views so unbind can detach their
 * listeners. unbind may run only once; a second call throws.
 */
package com.jalmetix.zachranka.core.ui.verification.nextsteps;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

import eu.jalmetix.notruf.R;

public class VerificationNextStepsFragment_ViewBinding implements Unbinder {
    private VerificationNextStepsFragment target;

    private View skipButtonView;

    private View fillProfileButtonView;

    public VerificationNextStepsFragment_ViewBinding(final VerificationNextStepsFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, so a missing view reports what needed
        // it; a lookup that fails throws instead of returning null.
        view = Utils.findRequiredView(source, R.id.button_verificationnextsteps_skip, "field 'skipButton' and method 'onSkip'");
        target.skipButton = Utils.castView(view, R.id.button_verificationnextsteps_skip, "field 'skipButton'", AutoBackgroundButton.class);
        this.skipButtonView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so
        // onSkip runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSkip();
            }
        });
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_verificationnextsteps_headline, "field 'headlineTextView'", TextView.class);
        // The profile button has no field in the fragment; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.button_verificationnextsteps_profile, "method 'onFillProfile'");
        this.fillProfileButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFillProfile();
            }
        });
    }

    @Override
    public void unbind() {
        VerificationNextStepsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.skipButton = null;
        target.headlineTextView = null;

        this.skipButtonView.setOnClickListener(null);
        this.skipButtonView = null;
        this.fillProfileButtonView.setOnClickListener(null);
        this.fillProfileButtonView = null;


    }
}
