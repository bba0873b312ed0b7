/*
 * Injection graph for the verification screen. It injects VerificationActivity and builds one
 * subcomponent per step screen, each from its own module. VerificationModule binds the activity
 * and carries the reregistering flag taken from the intent, which ReregisteringFactory exposes to
 * the graph.
 */
package com.jalmetix.zachranka.core.ui.verification;

import com.jalmetix.zachranka.core.ui.verification.activate.VerificationActivateComponent;
import com.jalmetix.zachranka.core.ui.verification.nextsteps.VerificationNextStepsComponent;
import com.jalmetix.zachranka.core.ui.verification.notificationareas.VerificationNotificationAreasComponent;
import com.jalmetix.zachranka.core.ui.verification.permissions.VerificationPermissionsComponent;
import com.jalmetix.zachranka.core.ui.verification.register.VerificationRegisterComponent;
import com.jalmetix.zachranka.core.ui.verification.reregister.ReregisterComponent;
import com.jalmetix.zachranka.core.ui.verification.result.VerificationResultComponent;

import injection2.DataInjector;

import modules.ActivityModule;

public interface VerificationComponent extends DataInjector<VerificationActivity> {

    VerificationRegisterComponent registerSubcomponent(VerificationRegisterComponent.VerificationRegisterModule module);

    VerificationActivateComponent activateSubcomponent(VerificationActivateComponent.VerificationActivateModule module);

    VerificationPermissionsComponent permissionsSubcomponent(VerificationPermissionsComponent.VerificationPermissionsModule module);

    VerificationResultComponent resultSubcomponent(VerificationResultComponent.VerificationResultModule module);

    VerificationNextStepsComponent nextStepsSubcomponent(VerificationNextStepsComponent.VerificationNextStepsModule module);

    VerificationNotificationAreasComponent notificationAreasSubcomponent(VerificationNotificationAreasComponent.VerificationNotificationAreasModule module);

    ReregisterComponent reregisterSubcomponent(ReregisterComponent.ReregisterModule module);

    /**
     * Built anew in each setupViews call from the activity and the flag. The flag is final, so a
     * different value needs a new module.
     */
    class VerificationModule extends ActivityModule<VerificationActivity> {

        private final boolean reregistering;

        VerificationModule(VerificationActivity activity, boolean reregistering) {
            super(activity);
            this.reregistering = reregistering;
        }

        /**
         * Package-private; read by ReregisteringFactory.provideReregistering.
         */
        boolean isReregistering() {
            return reregistering;
        }
    }
}
