/*
 * Injector type for the registration fragment; its nested module passes the fragment to BaseScreen
 * so the subcomponent is built around that screen.
 */
package com.jalmetix.zachranka.core.ui.verification.register;

import screen.BaseScreen;

import injection2.ModelInjector;

public interface VerificationRegisterComponent extends ModelInjector<VerificationRegisterFragment>{
    class VerificationRegisterModule extends BaseScreen<VerificationRegisterFragment> {

        VerificationRegisterModule(VerificationRegisterFragment screen) {
            super(screen);
        }
    }
}
