/*
 * Activity-level presenter for the verification flow that holds a loading flag shared by page
 * presenters. When online, onStart checks the stored user's FCM token. If the token is missing, it
 * requests one from Firebase Messaging and saves it on success. Whether the token was present,
 * saved or failed to load, notifier.fetchAll runs next. attach sets the registered state from
 * fromRegister and disables tab 2 when a request date is stored.
 */
package ui.verification;

import app.deeplink.AppRegion;
import app.model.IntraUser;
import app.mvp.BasePresenter;
import app.sync.AreaSyncManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jalmetix.zachranka.core.data.store.UserStore;

import connectivity.ConnectivityUtils;

import observers.ResultObserver;

import app.storage.HawkStorage;

import java.util.Map;

public class VerificationPresenter extends BasePresenter<VerificationView> {

    HawkStorage preferences;

    UserStore tokenStore;

    AreaSyncManager notifier;

    boolean fromRegister;

    /**
     * Shared with page presenters through VerificationBasePresenter; only setLoading changes it.
     */
    private boolean loading = false;

    private void checkFcmToken() {
        // Assumes getUser returns a user; the token request is asynchronous, so fetchAll runs
        // later, from the success or failure listener.
        if (tokenStore.getUser().fcmToken() == null) {
            FirebaseMessaging.getInstance()
                    .getToken().addOnSuccessListener(this::saveFcmToken)
                    .addOnFailureListener(this::onTokenFailed);
        } else {
            loadVerificationStatus();
        }
    }

    private void saveFcmToken(String token) {
        tokenStore.setFcmToken(token);
        loadVerificationStatus();
    }

    /**
     * A failed token request still proceeds to the status load, so verification does not depend on
     * getting a token.
     */
    private void onTokenFailed(Exception e) {
        loadVerificationStatus();
    }

    private void loadVerificationStatus() {
        // The result is not handled here
        notifier.fetchAll()
                .subscribe(new ResultObserver<Map<AppRegion, IntraUser>>() {

                });
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(VerificationView view) {
        super.attachView(view);
        // Only checked for null; the stored value itself is never read.
        if (preferences.get("com.jalmetix.zachranka.at.verification.requestDate") != null) {
            view.setTabEnabled(2, false);
        }
        view.setRegistered(fromRegister);
    }

    public boolean isLoading() {
        return loading;
    }

    public void onStart() {
        // Offline, neither the token check nor the status load runs.
        if (ConnectivityUtils.isOnline()) {
            checkFcmToken();
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
