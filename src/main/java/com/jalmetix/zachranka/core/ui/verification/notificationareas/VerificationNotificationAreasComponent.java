/*
 * Declares the injector for VerificationNotificationAreasFragment; its nested module hands that
 * fragment to BaseScreen and is what the activity component's notificationAreasSubcomponent
 * receives.
 */
package com.jalmetix.zachranka.core.ui.verification.notificationareas;

import injection2.ModelInjector;

import screen.BaseScreen;

public interface VerificationNotificationAreasComponent extends ModelInjector<VerificationNotificationAreasFragment> {

    class VerificationNotificationAreasModule extends BaseScreen<VerificationNotificationAreasFragment> {

        VerificationNotificationAreasModule(VerificationNotificationAreasFragment screen) {
            super (screen);
        }

    }

}
