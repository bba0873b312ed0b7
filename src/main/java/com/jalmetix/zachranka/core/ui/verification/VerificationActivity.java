/*
 * Concrete verification screen. setupViews reads the reregistering extra, builds the verification
 * subcomponent from it, injects this activity and keeps the component. It then picks the title for
 * re-registration or first registration.
 */
package com.jalmetix.zachranka.core.ui.verification;

import app.main.BaseApplication;

import eu.jalmetix.notruf.R;

import injection2.DataInjector;

public class VerificationActivity extends BaseVerificationActivity {

    @Override
    public void setupViews() {
        boolean reregistering = getIntent().getBooleanExtra(INTENT_KEY_REREGISTERING, false);
        DataInjector<VerificationActivity> component = BaseApplication.getInstance()
                                                                      .getAppComponent()
                                                                      .verificationSubcomponent(new VerificationComponent.VerificationModule(this, reregistering));
        component.inject(this);
        // Kept on the activity; VerificationActivateFragment.initViews reads the activity's
        // component to build its own subcomponent.
        this.component = component;

        // resources can be used here only because inject has just filled it.
        setTitle(reregistering ? resources.getString(R.string.verification_titleregistereduser)
                                                                                 : resources.getString(R.string.verification_title));

    }
}
