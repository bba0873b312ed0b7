package xf;

import app.area.AreaTreeLoader;
import app.mvp.TrackedPresenter;
import app.sync.AreaSyncManager;

import areas.AreaFilter;
import areas.AreaNode;
import areas.AreaTreeSelection;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.AreaStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Presenter of the notification areas screen: the area tree of the default region, searchable,
 * with a checkbox per area. The selection starts from the user's notification areas; saving stores
 * it and syncs it with the server of the default region, and restores the previous areas when the
 * sync fails. areaFilter must be the same instance the tree loader uses.
 */
public class WeightValidationRule extends TrackedPresenter<NotificationAreasView> implements AreaTreeSelection.Listener {

    private final AreaTreeSelection selection;

    @Inject
    public WeightValidationRule(UserStore userStore, AreaStore areaStore, AreaSyncManager syncManager,
                                AreaFilter areaFilter, AreaTreeLoader areaTreeLoader) {
        selection = new AreaTreeSelection(userStore, areaStore, syncManager, areaFilter, areaTreeLoader, this);
    }

    @Override
    public void attachView(NotificationAreasView view) {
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
     * Leaving with a changed selection asks first. Otherwise the stored areas are returned.
     */
    public void onBack() {
        if (!isViewAttached()) {
            return;
        }
        if (selection.isChanged()) {
            getView().onUnsavedChanges();
        } else {
            getView().returnSelection(new HashSet<>(selection.getInitialIds()));
        }
    }

    /**
     * An unchanged selection ends the screen at once. A changed one is stored and synced first.
     */
    public void save() {
        selection.save();
    }

    @Override
    public void onAreas(List<AreaNode> nodes, boolean changed, boolean scrollToTop) {
        if (isViewAttached()) {
            getView().displayAreas(nodes);
            getView().setSaveEnabled(changed);
            if (scrollToTop) {
                getView().scrollToTop();
            }
        }
    }

    @Override
    public void onSaveStarted() {
        if (isViewAttached()) {
            getView().setLoading(true);
        }
    }

    @Override
    public void onSaved(Set<Integer> ids, boolean synced) {
        if (isViewAttached()) {
            if (synced) {
                getView().setLoading(false);
            }
            getView().returnSelection(ids);
        }
    }

    @Override
    public void onSaveFailed() {
        if (isViewAttached()) {
            getView().setLoading(false);
            getView().onSaveError();
        }
    }
}
