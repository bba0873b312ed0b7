package notificationareas;

import app.area.AreaTreeLoader;
import app.deeplink.AppRegion;
import app.model.IntraUser;
import app.sync.AreaSyncManager;

import areas.AreaFilter;
import areas.AreaNode;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.AreaStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import mainthread.MainScheduler;

import observers.ResultObserver;

import ui.verification.VerificationBasePresenter;

/**
 * Notification areas step of the verification: the area tree of the default region, searchable,
 * with a checkbox per area, starting from the user's notification areas. Saving stores the
 * selection and syncs it with the server of the default region, restoring the previous areas when
 * the sync fails. areaFilter must be the same instance the tree loader uses.
 */
public class VerificationNotificationAreasPresenter extends VerificationBasePresenter<VerificationNotificationAreasView> {

    private final UserStore userStore;
    private final AreaStore areaStore;
    private final AreaSyncManager syncManager;
    private final AreaFilter areaFilter;
    private final AreaTreeLoader areaTreeLoader;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private List<Area> areas = Collections.emptyList();

    private Set<Integer> initialIds = new HashSet<>();

    @Inject
    public VerificationNotificationAreasPresenter(UserStore userStore, AreaStore areaStore, AreaSyncManager syncManager,
                                                  AreaFilter areaFilter, AreaTreeLoader areaTreeLoader) {
        this.userStore = userStore;
        this.areaStore = areaStore;
        this.syncManager = syncManager;
        this.areaFilter = areaFilter;
        this.areaTreeLoader = areaTreeLoader;
    }

    private HashSet<Integer> selectedIds() {
        HashSet<Integer> ids = new HashSet<>();
        for (Area area : areas) {
            if (areaFilter.isSelected(area)) {
                ids.add(area.getId());
            }
        }
        return ids;
    }

    private boolean isChanged() {
        return !selectedIds().equals(initialIds);
    }

    private void reloadAreas(boolean scrollToTop) {
        areaTreeLoader.dispose();
        areaTreeLoader.subscribe(new ResultObserver<List<AreaNode>>() {
            @Override
            public void onSuccess(List<AreaNode> nodes) {
                super.onSuccess(nodes);
                if (isViewAttached()) {
                    getView().setAreas(nodes);
                    getView().setSaveEnabled(isChanged());
                    if (scrollToTop) {
                        getView().scrollToTop();
                    }
                }
            }
        });
    }

    @Override
    public void attachView(VerificationNotificationAreasView view) {
        super.attachView(view);
        Set<Integer> userAreas = userStore.getUser().notificationAreas();
        initialIds = userAreas != null ? new HashSet<>(userAreas) : new HashSet<>();

        areas = areaStore.getAreas(AppRegion.getDefault());
        Set<Area> selection = new HashSet<>();
        for (Area area : areas) {
            if (initialIds.contains(area.getId())) {
                selection.add(area);
            }
        }
        areaFilter.reset(selection, areas);
        view.setLoading(false);
        reloadAreas(false);
    }

    @Override
    public void detachView() {
        areaTreeLoader.dispose();
        disposables.clear();
        super.detachView();
    }

    /**
     * A non-empty search expands every area, so that matches deep in the tree show; clearing it
     * collapses them again.
     */
    public void search(String query) {
        String text = query != null ? query : "";
        if (areaFilter.getSearchText().equals(text)) {
            return;
        }
        areaFilter.setSearchText(text);
        if (text.isEmpty()) {
            areaFilter.onSearchCleared();
        } else {
            areaFilter.onSearchEntered();
        }
        reloadAreas(true);
    }

    public void expand(Area area) {
        if (!areaFilter.isExpanded(area)) {
            areaFilter.toggleExpanded(area);
        }
        reloadAreas(false);
    }

    public void collapse(Area area) {
        if (areaFilter.isExpanded(area)) {
            areaFilter.toggleExpanded(area);
        }
        reloadAreas(false);
    }

    public void check(Area area) {
        areaFilter.select(area);
        reloadAreas(false);
    }

    public void uncheck(Area area) {
        areaFilter.deselect(area);
        reloadAreas(false);
    }

    /**
     * Skipping with a changed selection asks first.
     */
    public void skip() {
        if (!isViewAttached()) {
            return;
        }
        if (isChanged()) {
            getView().onUnsavedChanges();
        } else {
            getView().showErrorStep();
        }
    }

    /**
     * An unchanged selection goes on at once. A changed one is stored and synced first.
     */
    public void save() {
        final HashSet<Integer> ids = selectedIds();
        if (ids.equals(initialIds)) {
            if (isViewAttached()) {
                getView().showErrorStep();
            }
            return;
        }
        final Set<Integer> previous = userStore.getUser().notificationAreas();
        userStore.setNotificationAreas(ids);
        setLoading(true);
        if (isViewAttached()) {
            getView().setLoading(true);
        }
        disposables.add(syncManager.fetch(Collections.singletonList(AppRegion.getDefault()), true)
                .observeOn(MainScheduler.get())
                .subscribeWith(new ResultObserver<Map<AppRegion, IntraUser>>() {
                    @Override
                    public void onSuccess(Map<AppRegion, IntraUser> results) {
                        super.onSuccess(results);
                        if (results.containsKey(AppRegion.getDefault())) {
                            initialIds = ids;
                            setLoading(false);
                            if (isViewAttached()) {
                                getView().setLoading(false);
                                getView().showErrorStep();
                            }
                        } else {
                            onSaveFailed(previous);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onSaveFailed(previous);
                    }
                }));
    }

    private void onSaveFailed(Set<Integer> previous) {
        userStore.setNotificationAreas(previous);
        setLoading(false);
        if (isViewAttached()) {
            getView().setLoading(false);
            getView().onSaveFailed();
        }
    }
}
