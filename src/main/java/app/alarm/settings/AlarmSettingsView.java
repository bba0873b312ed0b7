/*
 * Declares the screen operations that AlarmSettingsPresenter drives through bindView and its
 * user-action methods.
 */
package app.alarm.settings;

import app.mvp.ActivityView;

public interface AlarmSettingsView extends ActivityView {

    /**
     * others may be null.
     */
    void setTimes(String title, String me, String others);

    void setSwitchChecked(boolean switchOn);

    void setLocked(boolean lockSwitch);

    void setExtraVisible(boolean visible);

    void setOptionsVisible(boolean visible);

    void setSubtitle(String timeLabel);
}
