/*
 * Injection component interface for the verification result fragment; its nested module hands the
 * fragment to its BaseScreen superclass when initViews builds the subcomponent.
 */
package com.jalmetix.zachranka.core.ui.verification.result;

import injection2.ModelInjector;

import screen.BaseScreen;

public interface VerificationResultComponent extends ModelInjector<VerificationResultFragment> {

    public class VerificationResultModule extends BaseScreen<VerificationResultFragment> {
        VerificationResultModule(VerificationResultFragment verificationResultFragment) {
            super(verificationResultFragment);
        }
    }
}
