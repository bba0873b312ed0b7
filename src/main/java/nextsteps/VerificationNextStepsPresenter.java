package nextsteps;

import app.deeplink.DeepLink;

import javax.inject.Inject;

import ui.verification.VerificationBasePresenter;

/**
 * Ends the verification: the profile tab opens when the user wants to fill in the profile, the
 * default tab otherwise.
 */
public class VerificationNextStepsPresenter extends VerificationBasePresenter<VerificationNextStepsView> {

    @Inject
    public VerificationNextStepsPresenter() {
    }

    public void fillProfile() {
        if (isViewAttached()) {
            getView().openTabBarAndFinish(DeepLink.PROFILE);
        }
    }

    public void skip() {
        if (isViewAttached()) {
            getView().openTabBarAndFinish(DeepLink.getDefault());
        }
    }
}
