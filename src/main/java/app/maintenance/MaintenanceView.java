/*
 * Screen contract for maintenance: shows an error by string resource id, an identification number
 * and an email.
 */
package app.maintenance;

import androidx.annotation.StringRes;

import app.mvp.ActivityView;

public interface MaintenanceView extends ActivityView {

    void showError(@StringRes int res);

    void showIdentificationNumber(String identificationNumber);

    void showEmail(String email);

}
