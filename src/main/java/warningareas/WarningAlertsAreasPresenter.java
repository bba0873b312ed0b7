package warningareas;

import app.deeplink.AppRegion;
import app.mvp.TrackedPresenter;
import app.sync.AreaSyncManager;

import arealist.AreaWithFlagsLoader;

import areas.NotificationAreaSelection;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.UserStore;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import items.AreaListItem;

import observers.ResultObserver;

/**
 * Lets the user pick the areas of the default region to get warning alerts for. The selection
 * starts from the user's notification areas. Leaving the screen saves a changed selection in the
 * user store and syncs it with the server of the default region; if the sync fails the previous
 * areas are restored and the screen stays open.
 */
public class WarningAlertsAreasPresenter extends TrackedPresenter<WarningAlertsAreasView>
        implements NotificationAreaSelection.SaveListener {

    AreaWithFlagsLoader loader;
    AreaRepository areaRepository;

    private final NotificationAreaSelection notificationAreas;

    private final HashSet<Area> selection = new HashSet<>();

    /**
     * The analytics tracker of TrackedPresenter is set afterwards through BasePresenterInjector.
     */
    @Inject
    public WarningAlertsAreasPresenter(AreaWithFlagsLoader loader, AreaRepository areaRepository, UserStore userStore, AreaSyncManager syncManager) {
        this.loader = loader;
        this.areaRepository = areaRepository;
        notificationAreas = new NotificationAreaSelection(userStore, syncManager, this);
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
        Set<Integer> initialIds = notificationAreas.start();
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
        notificationAreas.save(selectedIds());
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
            getView().finishWithAreas(ids);
        }
    }

    @Override
    public void onSaveFailed() {
        if (isViewAttached()) {
            getView().setLoading(false);
            getView().onSaveFailed();
        }
    }

    @Override
    public void detachView() {
        loader.dispose();
        notificationAreas.dispose();
        super.detachView();
    }
}
