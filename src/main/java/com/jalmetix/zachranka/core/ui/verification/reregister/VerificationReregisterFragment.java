package com.jalmetix.zachranka.core.ui.verification.reregister;

import com.jalmetix.zachranka.core.ui.verification.VerificationActivityComponent;
import com.jalmetix.zachranka.core.ui.verification.register.VerificationRegisterFragment;

/**
 * Registration step for a user who is registered already, the first page when the verification is
 * opened again (for example to change the phone number). It is the registration form, filled with
 * the stored name and phone and with the terms of use accepted; the presenter skips the SMS code
 * when the number is the verified one.
 */
public class VerificationReregisterFragment extends VerificationRegisterFragment {

    public static VerificationReregisterFragment newInstance() {
        return new VerificationReregisterFragment();
    }

    @Override
    public void initViews() {
        VerificationActivityComponent component = (VerificationActivityComponent) getBaseActivity().getPresenter();
        if (component != null) {
            component.reregisterSubcomponent(new ReregisterComponent.ReregisterModule(this)).inject(this);
        }
    }
}
