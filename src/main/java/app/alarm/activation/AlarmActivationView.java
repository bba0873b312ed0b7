/*
 * Callback surface that an alarm activation screen implements for its presenter; because it
 * extends ActivityView, implementers also expose their hosting FragmentActivity.
 */
package app.alarm.activation;

import app.mvp.ActivityView;

import app.schedule.Schedulable;

public interface AlarmActivationView extends ActivityView
{
    void showMessage(String title);
    void showStatus(String status, boolean success);
    void setButtonsEnabled(boolean enabled, boolean cancelEnabled);
    void hideProgress();
    void showDialog(Schedulable dialog);
    void showError(String title, boolean countdown);
    void showStep(int dataStatus);
    void setAlarmActive(boolean active);
    void showContact(String callText, String number);
}
