/*
 * Binds the permissions fragment's headline and recycler fields to views in the inflated layout
 * and sends Continue clicks to onContinue. The constructor does every lookup at once. unbind
 * reverses that work and may run only once, because a second call throws IllegalStateException.
 */
package com.jalmetix.zachranka.core.ui.verification.permissions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import eu.jalmetix.notruf.R;

import butterknife.internal.Utils;

public class VerificationPermissionsFragment_ViewBinding implements Unbinder {
    private VerificationPermissionsFragment target;

    private View continueButton;

    public VerificationPermissionsFragment_ViewBinding(final VerificationPermissionsFragment target, View source) {
        this.target = target;

        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_verificationpermissions_headline, "field 'headlineTextView'", TextView.class);
        target.permissionsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_verificationpermissions, "field 'permissionsRecycler'", RecyclerView.class);
        // Kept in a field so unbind can remove the listener later.
        continueButton =  Utils.findRequiredView(source, R.id.button_verificationpermissions_continue, "method 'onContinue'");
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not run
        // onContinue twice in a row.
        continueButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View val) {
                target.onContinue();
            }
        });
    }

    @Override
    public void unbind() {
        VerificationPermissionsFragment t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so any later unbind takes the exception branch.
            this.target = null;
            t.headlineTextView = null;
            t.permissionsRecycler = null;

            // Detaching the listener stops the button from calling into a fragment whose views are
            // gone.
            continueButton.setOnClickListener(null);
            continueButton = null;
        }
    }

}
