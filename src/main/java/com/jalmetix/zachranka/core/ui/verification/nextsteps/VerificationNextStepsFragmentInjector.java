/*
 * Writes the presenter into the fragment's package-visible field; each call replaces the previous
 * value without any checks.
 */
package com.jalmetix.zachranka.core.ui.verification.nextsteps;

import nextsteps.VerificationNextStepsPresenter;

public final class VerificationNextStepsFragmentInjector {

    public static void injectPresenter(final VerificationNextStepsFragment fragment, final VerificationNextStepsPresenter presenter) {
        fragment.presenter = presenter;
    }

}
