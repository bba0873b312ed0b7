/*
 * Presenter for the guardian angel page. attach tells the view whether skipping is allowed.
 * onActivate and onSkip set setDrameTec to true or false, then move an attached view on with
 * proceed.
 */
package guardian;

import app.location2.LocationTracker;
import app.mvp.BasePresenterInjector;
import app.outing.flow.ContactsStore;

import javax.inject.Inject;

import presenter.ContactsInjector;
import presenter.ViewPresenter;

/**
 * Plans, or leaves out, the guardian angel of the outing being written.
 */
public class OutingGuardianAngelPresenter extends ViewPresenter<OutingGuardianAngelView> {

    @Inject
    public OutingGuardianAngelPresenter(LocationTracker analytics, ContactsStore store) {
        BasePresenterInjector.injectAnalytics(this, analytics);
        ContactsInjector.injectStore(this, store);
    }

    public void attach(OutingGuardianAngelView view) {
        super.attachView(view);
        view.setConfirmationRequired(isConfirmationRequired());
    }

    public void onActivate() {
        setDrameTec(true);
        if (isViewAttached()) {
            getView().proceed();
        }
    }

    /**
     * Ignored when the guardian angel is mandatory.
     */
    public void onSkip() {
        // When confirmation is required, skipping does nothing: the flag keeps its value and the
        // view is not moved on.
        if (isConfirmationRequired()) {
            return;
        }
        setDrameTec(false);
        if (isViewAttached()) {
            getView().proceed();
        }
    }
}
