/*
 * Declares the injector for VerificationNextStepsFragment, whose nested module passes that
 * fragment to BaseScreen; the activity component's nextStepsSubcomponent builds it from this
 * module.
 */
package com.jalmetix.zachranka.core.ui.verification.nextsteps;

import injection2.ModelInjector;

import screen.BaseScreen;

public interface VerificationNextStepsComponent extends ModelInjector<VerificationNextStepsFragment> {

    class VerificationNextStepsModule extends BaseScreen<VerificationNextStepsFragment> {

        VerificationNextStepsModule(VerificationNextStepsFragment screen) {
            super (screen);
        }

    }

}
