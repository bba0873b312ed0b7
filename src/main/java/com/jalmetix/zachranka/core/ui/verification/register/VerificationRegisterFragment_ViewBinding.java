/*
 * Connects the registration fragment's six view fields to the inflated layout and routes clicks
 * and touches to its handler methods. The form layout and the Verify button are both fields and
 * listeners, the terms row and terms info button are click-only, and the content layout is
 * touch-only. Each view that gets a listener is kept in a field so unbind can detach it. Touch
 * listeners return the fragment's result, so a consumed ACTION_DOWN stops further handling. unbind
 * clears fields and listeners and can run only once.
 */
package com.jalmetix.zachranka.core.ui.verification.register;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

public class VerificationRegisterFragment_ViewBinding implements Unbinder {
    private VerificationRegisterFragment target;

    private View formLayoutView;
    private View verifyButtonView;
    private View termsOfUseLayoutView;
    private View termsOfUseButtonView;
    private View contentView;

    /**
     * Silences the lint check about touch listeners on clickable views for this constructor.
     */
    @SuppressLint("ClickableViewAccessibility")
    public VerificationRegisterFragment_ViewBinding(final VerificationRegisterFragment target, View source) {
        this.target = target;

        target.nameEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_verificationregister_name, "field 'nameEditTextLayout'", EditTextLayout.class);
        target.phoneEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_verificationregister_phone, "field 'phoneEditTextLayout'", EditTextLayout.class);

        // One lookup serves both the formLayout field and the touch listener, and the description
        // string names both for the error raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.layout_verificationregister, "field 'formLayout' and method 'onBackgroundTouch'");
        // castView checks that the found view is a RelativeLayout before assigning it.
        target.formLayout = Utils.castView(view, R.id.layout_verificationregister, "field 'formLayout'", RelativeLayout.class);
        this.formLayoutView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return target.onBackgroundTouch(v, event);
            }
        });

        view = Utils.findRequiredView(source, R.id.button_verificationregister_verify, "field 'verifyButton' and method 'onSubmit'");
        target.verifyButton = Utils.castView(view, R.id.button_verificationregister_verify, "field 'verifyButton'", AutoBackgroundButton.class);
        this.verifyButtonView = view;
        // Debounced, so a fast double tap on Verify does not call onSubmit twice in a row.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onSubmit();
            }
        });

        // Field-only views get no listener and no stored reference here.
        target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_verificationregister_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
        target.termsOfUseCheckbox = Utils.findRequiredViewAsType(source, R.id.layout_verificationregister_checkboxtermsofuse, "field 'termsOfUseCheckbox'", AnimatedCheckbox.class);

        // Click-only: the terms row has no matching field in the fragment.
        this.termsOfUseLayoutView = Utils.findRequiredView(source, R.id.layout_verificationregister_termsofuse, "method 'onTermsOfUseLayout'");
        this.termsOfUseLayoutView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onTermsOfUseLayout();
            }
        });

        this.termsOfUseButtonView = Utils.findRequiredView(source, R.id.button_verificationregister_termsofuse, "method 'onTermsOfUseButton'");
        this.termsOfUseButtonView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onTermsOfUseButton();
            }
        });

        // Touch-only: the content layout has no field in the fragment.
        this.contentView = Utils.findRequiredView(source, R.id.layout_verificationregister_content, "method 'onContentTouch'");
        this.contentView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return target.onContentTouch(v, event);
            }
        });
    }

    @Override
    public void unbind() {
        VerificationRegisterFragment t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so a second unbind takes the exception branch.
            this.target = null;
            t.nameEditTextLayout = null;
            t.phoneEditTextLayout = null;
            t.formLayout = null;
            t.verifyButton = null;
            t.loadingIndicator = null;
            t.termsOfUseCheckbox = null;
            // Each stored view drops its listener before its reference is cleared, so none of them
            // can call into the fragment afterwards.
            this.formLayoutView.setOnTouchListener(null);
            this.formLayoutView = null;

            this.verifyButtonView.setOnClickListener(null);
            this.verifyButtonView = null;

            this.termsOfUseLayoutView.setOnClickListener(null);
            this.termsOfUseLayoutView = null;

            this.termsOfUseButtonView.setOnClickListener(null);
            this.termsOfUseButtonView = null;

            this.contentView.setOnTouchListener(null);
            this.contentView = null;
        }
    }

}
