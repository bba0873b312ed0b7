package com.jalmetix.zachranka.core.ui.verification.reregister;

import injection2.ModelInjector;

import screen.BaseScreen;

/**
 * Injector for the re-registration fragment. Its module wraps the fragment instance passed in from
 * initViews.
 */
public interface ReregisterComponent extends ModelInjector<VerificationReregisterFragment> {

    class ReregisterModule extends BaseScreen<VerificationReregisterFragment> {

        ReregisterModule(VerificationReregisterFragment screen) {
            super(screen);
        }
    }
}
