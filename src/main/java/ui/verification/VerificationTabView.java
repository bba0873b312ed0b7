/*
 * Activity view contract for enabling tabs by index and showing registered state.
 */
package ui.verification;

import app.mvp.ActivityView;

public interface VerificationTabView extends ActivityView {
    void setTabEnabled(int index, boolean enabled);

    void setRegistered(boolean registered);
}
