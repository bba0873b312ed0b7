/*
 * Ties the verification permissions fragment to dependency injection. The nested module wraps the
 * fragment instance as its screen, and the component injects into that fragment.
 */
package com.jalmetix.zachranka.core.ui.verification.permissions;

import screen.BaseScreen;

import injection2.ModelInjector;

public interface VerificationPermissionsComponent extends ModelInjector<VerificationPermissionsFragment>{
    class VerificationPermissionsModule extends BaseScreen<VerificationPermissionsFragment> {

        VerificationPermissionsModule(VerificationPermissionsFragment screen) {
            super(screen);
        }
    }
}
