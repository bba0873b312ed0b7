/*
 * Base presenter whose loading flag lives in a shared, injected VerificationPresenter, which must
 * be set before isLoading or setLoading.
 */
package ui.verification;

import app.mvp.FragmentView;
import app.mvp.TrackedPresenter;

public class VerificationBasePresenter<T extends FragmentView> extends TrackedPresenter<T> {

    VerificationPresenter presenter;

    protected boolean isLoading() {
        return presenter.isLoading();
    }

    protected void setLoading(boolean loading) {
        presenter.setLoading(loading);
    }
}
