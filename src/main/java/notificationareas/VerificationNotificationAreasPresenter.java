package notificationareas;

import app.area.AreaTreeLoader;
import app.sync.AreaSyncManager;

import areas.AreaFilter;
import areas.AreaNode;
import areas.AreaTreeSelection;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.AreaStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ui.verification.VerificationBasePresenter;

/**
 * Notification areas step of the verification: the area tree of the default region, searchable,
 * with a checkbox per area, starting from the user's notification areas. Saving stores the
 * selection and syncs it with the server of the default region, restoring the previous areas when
 * the sync fails. areaFilter must be the same instance the tree loader uses.
 */
public class VerificationNotificationAreasPresenter extends VerificationBasePresenter<VerificationNotificationAreasView>
        implements AreaTreeSelection.Listener {

    private final AreaTreeSelection selection;

    @Inject
    public VerificationNotificationAreasPresenter(UserStore userStore, AreaStore areaStore, AreaSyncManager syncManager,
                                                  AreaFilter areaFilter, AreaTreeLoader areaTreeLoader) {
        selection = new AreaTreeSelection(userStore, areaStore, syncManager, areaFilter, areaTreeLoader, this);
    }

    @Override
    public void attachView(VerificationNotificationAreasView view) {
        super.attachView(view);
        view.setLoading(false);
        selection.start();
    }

    @Override
    public void detachView() {
        selection.dispose();
        super.detachView();
    }

    public void search(String query) {
        selection.search(query);
    }

    public void expand(Area area) {
        selection.expand(area);
    }

    public void collapse(Area area) {
        selection.collapse(area);
    }

    public void check(Area area) {
        selection.check(area);
    }

    public void uncheck(Area area) {
        selection.uncheck(area);
    }

    /**
     * Skipping with a changed selection asks first.
     */
    public void skip() {
        if (!isViewAttached()) {
            return;
        }
        if (selection.isChanged()) {
            getView().onUnsavedChanges();
        } else {
            getView().showErrorStep();
        }
    }

    /**
     * An unchanged selection goes on at once. A changed one is stored and synced first.
     */
    public void save() {
        selection.save();
    }

    @Override
    public void onAreas(List<AreaNode> nodes, boolean changed, boolean scrollToTop) {
        if (isViewAttached()) {
            getView().setAreas(nodes);
            getView().setSaveEnabled(changed);
            if (scrollToTop) {
                getView().scrollToTop();
            }
        }
    }

    @Override
    public void onSaveStarted() {
        showLoading(true);
    }

    @Override
    public void onSaved(Set<Integer> ids, boolean synced) {
        if (synced) {
            showLoading(false);
        }
        if (isViewAttached()) {
            getView().showErrorStep();
        }
    }

    @Override
    public void onSaveFailed() {
        showLoading(false);
        if (isViewAttached()) {
            getView().onSaveFailed();
        }
    }

    /**
     * The loading flag is shared by all pages of the verification.
     */
    private void showLoading(boolean loading) {
        setLoading(loading);
        if (isViewAttached()) {
            getView().setLoading(loading);
        }
    }
}
