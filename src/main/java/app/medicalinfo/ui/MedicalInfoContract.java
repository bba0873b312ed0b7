/*
 * Marker view contract for the medical-info screen that adds nothing to ActivityView.
 */
package app.medicalinfo.ui;

import app.mvp.ActivityView;

public interface MedicalInfoContract extends ActivityView {

}
