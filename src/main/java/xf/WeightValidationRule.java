package xf;

import app.area.AreaTreeLoader;
import app.deeplink.AppRegion;
import app.model.IntraUser;
import app.mvp.TrackedPresenter;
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

import mainthread.MainScheduler;

import observers.ResultObserver;

/**
 * Presenter of the notification areas screen: the area tree of the default region, searchable,
 * with a checkbox per area. The selection starts from the user's notification areas; saving stores
 * it and syncs it with the server of the default region, and restores the previous areas when the
 * sync fails. areaFilter must be the same instance the tree loader uses.
 */
public class WeightValidationRule extends TrackedPresenter<NotificationAreasView> {

    UserStore userStore;
    AreaStore areaStore;
    AreaSyncManager syncManager;
    AreaFilter areaFilter;
    AreaTreeLoader areaTreeLoader;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * All areas of the default region, as loaded on attach.
     */
    private List<Area> areas = Collections.emptyList();

    /**
     * Ids of the stored notification areas, to tell whether the selection changed.
     */
    private Set<Integer> initialIds = new HashSet<>();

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

    /**
     * Rebuilds the visible tree from the filter. After a new search the list starts at the top.
     */
    private void reloadAreas(boolean scrollToTop) {
        areaTreeLoader.dispose();
        areaTreeLoader.subscribe(new ResultObserver<List<AreaNode>>() {
            @Override
            public void onSuccess(List<AreaNode> nodes) {
                super.onSuccess(nodes);
                if (isViewAttached()) {
                    getView().displayAreas(nodes);
                    getView().setSaveEnabled(isChanged());
                    if (scrollToTop) {
                        getView().scrollToTop();
                    }
                }
            }
        });
    }

    /**
     * Only ids that name an area of the default region are selected.
     */
    @Override
    public void attachView(NotificationAreasView view) {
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
     * Leaving with a changed selection asks first. Otherwise the stored areas are returned.
     */
    public void onBack() {
        if (!isViewAttached()) {
            return;
        }
        if (isChanged()) {
            getView().onUnsavedChanges();
        } else {
            getView().returnSelection(new HashSet<>(initialIds));
        }
    }

    /**
     * An unchanged selection ends the screen at once. A changed one is stored and synced first.
     */
    public void save() {
        final HashSet<Integer> ids = selectedIds();
        if (ids.equals(initialIds)) {
            if (isViewAttached()) {
                getView().returnSelection(ids);
            }
            return;
        }
        final Set<Integer> previous = userStore.getUser().notificationAreas();
        userStore.setNotificationAreas(ids);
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
                            if (isViewAttached()) {
                                getView().setLoading(false);
                                getView().returnSelection(ids);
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
        if (isViewAttached()) {
            getView().setLoading(false);
            getView().onSaveError();
        }
    }
}
