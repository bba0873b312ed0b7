package verification;

import app.base.BaseAppCompatActivity;
import app.mvp.FragmentView;

/**
 * The page that confirms a successful verification.
 */
public interface VerificationResultView extends FragmentView {

    BaseAppCompatActivity getBaseActivity();

    /**
     * Ticks the check mark.
     */
    void showChecked();

    /**
     * Closes the verification, when a registered user verified again.
     */
    void closeVerification();

    /**
     * Goes on with the steps after the verification.
     */
    void finishVerification();
}
