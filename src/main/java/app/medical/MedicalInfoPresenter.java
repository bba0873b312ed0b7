/*
 * Runs the medical info screen. attach snapshots the stored MedicalInfo, then loads alert items
 * through repo and shows the current info on the view. Edits are written straight to the
 * UserStore, and saveIfChanged compares the store with the snapshot taken at attach and starts
 * eventBus.fetchAll only when they differ. Switching on the item with identifier 5 shows an
 * explanation dialog after a one-second delay, and a preference flag keeps it from showing again
 * once it has been displayed.
 */
package app.medical;

import android.os.Handler;
import android.os.Looper;

import app.conditions.UserConditionsLoader;

import app.mvp.TrackedPresenter;

import com.jalmetix.zachranka.core.data.model.user.MedicalInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.model.IntraUser;

import app.medicalinfo.model.MedicalInfoItem;

import app.deeplink.AppRegion;

import items.AreaListItem;

import observers.ListObserver;
import observers.ResultObserver;

import app.sync.AreaSyncManager;

import app.storage.HawkStorage;

public class MedicalInfoPresenter extends TrackedPresenter<MedicalInfoView> {
    @Inject
    UserConditionsLoader repo;
    @Inject
    AreaSyncManager eventBus;
    @Inject
    HawkStorage preferences;
    @Inject
    UserStore store;

    /**
     * Preference key whose true value marks the explanation dialog as already shown.
     */
    private static final String DEAF_EXPLANATION_KEY = "com.jalmetix.zachranka.at.medicalInfo.deafExplanationDisplayed";
    /**
     * Snapshot taken at attach; it stays null before the first attach, and saveIfChanged then does
     * nothing.
     */
    private MedicalInfo cachedInfo;

    private void showDeafExplanation() {
        // A key that was never stored reads as false, so the dialog is scheduled the first time.
        Boolean displayed = preferences.getOrDefault(DEAF_EXPLANATION_KEY, false);
        if (displayed) {
            return;
        }
        // Posts to the calling thread's looper, or to the main looper when the calling thread has
        // none, so the delayed call has a queue to run on.
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        handler.postDelayed(this::showExplanationOnce, 1000);
    }

    private MedicalInfo readMedicalInfo() {
        return store.getUser().medicalInfo();
    }

    /**
     * The flag is set only if the view is attached when the delay ends, so a view detached within
     * that second gets the dialog on a later switch.
     */
    private void showExplanationOnce() {
        if (isViewAttached()) {
            getView().showExplanationDialog();
            preferences.put(DEAF_EXPLANATION_KEY, true);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void attach(MedicalInfoView view) {
        super.attachView(view);
        // The snapshot must be taken before any edits so that saveIfChanged can detect changes
        // made during this attach.
        cachedInfo = readMedicalInfo();
        loadData();
    }

    public void onStateChanged(MedicalInfoItem item, boolean state) {
        store.updateMedicalInfo(item, state);
        if (state && item.getIdentifier() == 5) {
            showDeafExplanation();
        }
    }

    public void setNextOfKin(String value) {
        // Each setter re-reads the store and replaces a single field, so edits made by the other
        // setters are kept.
        MedicalInfo info = store.getUser().medicalInfo();
        store.setMedicalInfo(info.withNextOfKin(value));
    }

    public void setOther(String value) {
        MedicalInfo info = store.getUser().medicalInfo();
        store.setMedicalInfo(info.withOther(value));
    }

    public void setRegularMedications(String value) {
        MedicalInfo info = store.getUser().medicalInfo();
        store.setMedicalInfo(info.withRegularMedications(value));
    }

    public void saveIfChanged() {
        if (cachedInfo != null) {
            MedicalInfo info = store.getUser().medicalInfo();
            if (!cachedInfo.equals(info)) {
                // The subscription uses an empty ResultObserver, so the fetched map is not used
                // here.
                eventBus.fetchAll().subscribe(new ResultObserver<Map<AppRegion, IntraUser>>() {
                });
            }
        }
    }

    protected void loadData() {
        repo.execute(new ListObserver<List<AreaListItem>>() {
            @Override
            public void onNext(List<AreaListItem> items) {
                super.onNext(items);
                // The first list delivered also cancels repo, and the alerts reach the view only
                // if it is still attached.
                repo.cancel();
                if (isViewAttached()) {
                    getView().showAlerts(items);
                }
            }
        });
        if (isViewAttached()) {
            getView().showMedicalInfo(readMedicalInfo());
        }
    }
}
