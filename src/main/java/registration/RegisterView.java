package registration;

import app.base.BaseAppCompatActivity;
import app.mvp.FragmentView;

/**
 * The registration form: name, phone and the terms of use.
 */
public interface RegisterView extends FragmentView {

    BaseAppCompatActivity getBaseActivity();

    /**
     * Sets up the field validators; the presenter calls it once the view is attached.
     */
    void startValidation();

    /**
     * Ends what startValidation started.
     */
    void unsubscribe();

    void fillForm(String name, String phone, boolean termsAccepted);

    void setTermsAccepted(boolean termsAccepted);

    void showLoading();

    void hideLoading();

    /**
     * Plays a raw sound resource, e.g. R.raw.alarm_success.
     */
    void playSound(int resourceId);

    /**
     * The number is verified already: no SMS code is needed.
     */
    void onRegistrationCompleted();

    /**
     * The registration was sent: the SMS code is to be entered next.
     */
    void openActivation();

    void showOutOfRegionAlert();

    void showRegistrationFailureAlert();
}
