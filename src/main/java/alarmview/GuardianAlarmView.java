package alarmview;

import app.outing3.Outing2;

/**
 * Alarm tab with the guardian-angel and outing entries on top of the alarm button.
 */
public interface GuardianAlarmView extends AlarmView {
    void openDrameTec();

    void openDrameTecExplanation();

    void onOutingClicked(Outing2 outing);

    /**
     * May be called off the UI thread.
     */
    void updateStatusOnUiThread(boolean isDrameTecActive, boolean isOutingActive);

    /**
     * May be called off the UI thread.
     */
    void showZalreLioOnUiThread();
}
