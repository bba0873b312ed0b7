package nextsteps;

import app.base.BaseAppCompatActivity;
import app.deeplink.DeepLink;
import app.mvp.FragmentView;

/**
 * Last step of the verification: fill in the profile now, or go straight to the app.
 */
public interface VerificationNextStepsView extends FragmentView {

    BaseAppCompatActivity getBaseActivity();

    /**
     * Leaves the verification for the tab bar, showing the given tab.
     */
    void openTabBarAndFinish(DeepLink deepLink);
}
