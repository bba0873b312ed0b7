package alarmview;

import app.base.BaseAppCompatActivity;
import app.mvp.FragmentView;
import app.schedule.Schedulable;

import com.jalmetix.zachranka.core.data.model.common.Location;

/**
 * Screen contract of the alarm tab (the hold-to-call button with the position below it). The
 * presenter calls these methods only while the view is attached.
 */
public interface AlarmView extends FragmentView {
    /**
     * The hosting activity: the tab bar or the standalone alarm screen.
     */
    BaseAppCompatActivity getBaseActivity();

    void openAlarmActivation(boolean shouldSendAlarm, boolean isAlarmOnDemand);

    void openDeafActivation(boolean isStandalone);

    void showScreen();

    void showTestModeOn();

    void showTestModeOff();

    void showTestModeOnAlert();

    void openTestModeExplanation();

    void openTour();

    void setAlarmProgress(float progress);

    void showDefaultPressHint(boolean animated);

    void showActivationPressHint(int elapsedMillis);

    void showPressTimeAlert();

    void showActivationCanceledAlert();

    void showLocationServicesDisabledAlert();

    void showOutOfHomeCountryAlert();

    void setPhoneNumber(String phone);

    void showCoordinates(String latitude, String longitude);

    void copyLocation(Location location);

    void stopSound();

    void updateBackButton(boolean buttonTextSolution);

    void updateContentDescriptions(boolean testMode);

    void updateStatusBar(boolean isDrameTecActive, boolean isOutingActive, boolean isZalreLioActive, boolean shouldAnimate);

    /**
     * Shows the mountain rescue image of the region's country.
     */
    void updateZalreLioImage(Schedulable schedulable);
}
