package warningareas;

import app.deeplink.AppRegion;
import app.model.IntraUser;
import app.mvp.TrackedPresenter;
import app.sync.AreaSyncManager;

import arealist.AreaWithFlagsLoader;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.UserStore;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import items.AreaListItem;

import mainthread.MainScheduler;

import observers.ResultObserver;

/**
 * Lets the user pick the areas of the default region to get warning alerts for. The selection
 * starts from the user's notification areas. Leaving the screen saves a changed selection in the
 * user store and syncs it with the server of the default region; if the sync fails the previous
 * areas are restored and the screen stays open.
 */
public class WarningAlertsAreasPresenter extends TrackedPresenter<WarningAlertsAreasView> {

    AreaWithFlagsLoader loader;
    AreaRepository areaRepository;
    UserStore userStore;
    AreaSyncManager syncManager;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Ids of the areas selected when the screen opened, to tell whether anything changed.
     */
    private Set<Integer> initialIds = new HashSet<>();

    private final HashSet<Area> selection = new HashSet<>();

    /**
     * The analytics tracker of TrackedPresenter is set afterwards through BasePresenterInjector.
     */
    @Inject
    public WarningAlertsAreasPresenter(AreaWithFlagsLoader loader, AreaRepository areaRepository, UserStore userStore, AreaSyncManager syncManager) {
        this.loader = loader;
        this.areaRepository = areaRepository;
        this.userStore = userStore;
        this.syncManager = syncManager;
    }

    private HashSet<Integer> selectedIds() {
        HashSet<Integer> ids = new HashSet<>();
        for (Area area : selection) {
            ids.add(area.getId());
        }
        return ids;
    }

    private void loadAreas() {
        loader.setSelectedAreas(new HashSet<>(selection)).subscribe(new ResultObserver<List<AreaListItem>>() {
            @Override
            public void onSuccess(List<AreaListItem> items) {
                super.onSuccess(items);
                if (isViewAttached()) {
                    getView().setLoading(false);
                    getView().showAreas(items);
                    getView().onSelectionChanged(selection);
                }
            }
        });
    }

    /**
     * Only ids that name a standard area of the default region are selected.
     */
    @Override
    public void attachView(WarningAlertsAreasView view) {
        super.attachView(view);
        Set<Integer> userAreas = userStore.getUser().notificationAreas();
        initialIds = userAreas != null ? new HashSet<>(userAreas) : new HashSet<>();
        selection.clear();
        for (Area area : areaRepository.getStandardAreas(AppRegion.getDefault())) {
            if (initialIds.contains(area.getId())) {
                selection.add(area);
            }
        }
        view.setLoading(true);
        loadAreas();
    }

    public void toggleArea(Area area) {
        if (!selection.remove(area)) {
            selection.add(area);
        }
        if (isViewAttached()) {
            getView().onSelectionChanged(selection);
        }
    }

    public void clearSelection() {
        selection.clear();
        loadAreas();
    }

    /**
     * An unchanged selection ends the screen at once. A changed one is stored and synced first.
     */
    public void onBackPressed() {
        final HashSet<Integer> ids = selectedIds();
        if (ids.equals(initialIds)) {
            if (isViewAttached()) {
                getView().finishWithAreas(ids);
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
                                getView().finishWithAreas(ids);
                            }
                        } else {
                            onSaveError(previous);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onSaveError(previous);
                    }
                }));
    }

    private void onSaveError(Set<Integer> previous) {
        userStore.setNotificationAreas(previous);
        if (isViewAttached()) {
            getView().setLoading(false);
            getView().onSaveFailed();
        }
    }

    @Override
    public void detachView() {
        loader.dispose();
        disposables.clear();
        super.detachView();
    }
}
