/*
 * Field-injection helper that writes the given presenter straight into the fragment's
 * package-private presenter field.
 */
package com.jalmetix.zachranka.core.ui.verification.result;

import verification.VerificationResultPresenter;

public final class VerificationResultFragmentInjector {

    public static void injectPresenter(VerificationResultFragment verificationResultFragment, VerificationResultPresenter verificationResultPresenter) {
        verificationResultFragment.presenter = verificationResultPresenter;
    }
}
