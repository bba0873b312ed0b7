/*
 * Extends the base alarm presenter with the guardian screen's actions: status updates, a
 * terms-of-use gate before opening DrameTec, and opening the first unconfirmed outing.
 * acceptTermsOfUse stores the terms flag in preferences and both click handlers read it, so once
 * accepted, later clicks skip the explanation.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import android.os.Handler;
import android.os.Looper;

import alarmview.GuardianAlarmView;

import app.outing3.Outing2;

public class GuardianAlarmPresenter extends BaseAlarmPresenter<GuardianAlarmView> {

    public GuardianAlarmPresenter(boolean autoStart, boolean showOnStart) {
        super(autoStart, showOnStart);
    }

    /**
     * Passes changed as true, which forces the chooser flag and the test argument in
     * updateButtons.
     */
    private void updateButtonsDelayed() {
        updateButtons(true, false);
    }

    private void updateStatus() {
        if (!isViewAttached()) {
            return;
        }

        // Offline and contact state are each read twice, once per view call.
        getView().updateStatusOnUiThread(isOfflineMode(), hasContacts());
        getView().updateStatusBar(testMode, isOfflineMode(), hasContacts(), false);
    }

    public void acceptTermsOfUse() {
        if (isViewAttached()) {
            // The flag is saved before DrameTec opens, so later clicks go straight to it.
            preferences.put("com.jalmetix.zachranka.at.drameTec.termsOfUseAccepted", true);

            getView().openDrameTec();
        }
    }

    public void onDrameTecClicked() {
        if (isViewAttached()) {
            // An unset flag defaults to false, which shows the explanation.
            if (preferences.getOrDefault("com.jalmetix.zachranka.at.drameTec.termsOfUseAccepted", false)) {
                getView().openDrameTec();
            } else {
                getView().openDrameTecExplanation();
            }
        }
    }

    public void showZalreLio() {
        if (isViewAttached()) {
            getView().showZalreLioOnUiThread();
        }
    }

    /**
     * Runs the button update 300 ms later on this thread's looper, or the main one if it has none.
     */
    public void scheduleButtonUpdate() {
        Handler guardianHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        guardianHandler.postDelayed(this::updateButtonsDelayed, 300);
    }

    /**
     * Delegates to updateStatus, which does nothing without a view.
     */
    public void refreshStatus() {
        updateStatus();
    }

    public void onGuardianClicked() {
        if (!isViewAttached()) {
            return;
        }

        // An active guardian uses the same terms gate as onDrameTecClicked. Otherwise the
        // first unconfirmed outing opens, and nothing happens if there is none.
        if (connectivity.isGuardianActive()) {
            if (preferences.getOrDefault("com.jalmetix.zachranka.at.drameTec.termsOfUseAccepted", false)) {
                getView().openDrameTec();
            } else {
                getView().openDrameTecExplanation();
            }
        } else {
            Outing2 firstOuting = getFirstContact();
            if (firstOuting != null) {
                getView().onOutingClicked(firstOuting);
            }
        }
    }


}
