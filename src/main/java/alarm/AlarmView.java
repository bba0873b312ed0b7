/*
 * Operations the alarm presenter calls on the screen, beyond those inherited from ActivityView.
 */
package alarm;

import app.mvp.ActivityView;

public interface AlarmView extends ActivityView {
    void showLoading(boolean loading);
    void setVideoButtonEnabled(boolean enabled);
    void cancel();
    void startVideo(boolean audioMuted, boolean videoEnabled);
    void openUrl(String url);
}
