/*
 * Declares an injector for VerificationActivateFragment; its nested module passes the fragment to
 * BaseScreen and has a package-private constructor, so only this package can create one.
 */
package com.jalmetix.zachranka.core.ui.verification.activate;

import injection2.ModelInjector;

import screen.BaseScreen;

public interface VerificationActivateComponent extends ModelInjector<VerificationActivateFragment> {

    class VerificationActivateModule extends BaseScreen <VerificationActivateFragment> {

        VerificationActivateModule(VerificationActivateFragment screen) {
            super (screen);
        }

    }
}
