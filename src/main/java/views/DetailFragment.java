package views;

import app.base.BaseAppCompatActivity;
import app.mvp.FragmentView;

/**
 * The activation step of the verification: the SMS code field and the alerts around checking it.
 */
public interface DetailFragment extends FragmentView {

    BaseAppCompatActivity getBaseActivity();

    /**
     * Sets up the code field's validator; the presenter calls it once the view is attached.
     */
    void setupValidation();

    /**
     * Ends what setupValidation started.
     */
    void unsubscribe();

    /**
     * Shows which phone number the code was sent to.
     */
    void showInfo(String phone);

    /**
     * Puts a code found in an SMS or the clipboard into the field.
     */
    void fillCode(String code);

    void onCodeVerified();

    void showInvalidCode();

    void showResendCodeDialog();

    /**
     * Back to the registration form, to request a new code.
     */
    void returnToRegister();
}
