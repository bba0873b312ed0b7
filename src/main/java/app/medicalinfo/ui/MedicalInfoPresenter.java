/*
 * Presenter for the medical-info screen: bind attaches a view, and detachView only delegates to
 * the parent.
 */
package app.medicalinfo.ui;

import app.mvp.TrackedPresenter;

public class MedicalInfoPresenter extends TrackedPresenter<MedicalInfoContract> {

    @Override
    public void detachView() {
        super.detachView();
    }

    public void bind(MedicalInfoContract view) {
        super.attachView(view);
    }

}
