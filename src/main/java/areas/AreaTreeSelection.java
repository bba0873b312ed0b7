package areas;

import app.area.AreaTreeLoader;
import app.deeplink.AppRegion;
import app.sync.AreaSyncManager;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.AreaStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import observers.ResultObserver;

/**
 * Notification areas picked on the area tree of the default region: searchable, with a checkbox
 * per area, starting from the user's stored areas. areaFilter must be the same instance the tree
 * loader uses.
 */
public class AreaTreeSelection extends NotificationAreaSelection {

    /**
     * How the screen follows the tree and a save.
     */
    public interface Listener extends SaveListener {

        /**
         * The visible area trees, roots first; changed tells whether the selection differs from
         * the stored one. After a new search the list starts at the top.
         */
        void onAreas(List<AreaNode> nodes, boolean changed, boolean scrollToTop);
    }

    private final AreaStore areaStore;
    private final AreaFilter areaFilter;
    private final AreaTreeLoader areaTreeLoader;
    private final Listener listener;

    /**
     * All areas of the default region, as loaded on start.
     */
    private List<Area> areas = Collections.emptyList();

    public AreaTreeSelection(UserStore userStore, AreaStore areaStore, AreaSyncManager syncManager,
                             AreaFilter areaFilter, AreaTreeLoader areaTreeLoader, Listener listener) {
        super(userStore, syncManager, listener);
        this.areaStore = areaStore;
        this.areaFilter = areaFilter;
        this.areaTreeLoader = areaTreeLoader;
        this.listener = listener;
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

    public boolean isChanged() {
        return !selectedIds().equals(getInitialIds());
    }

    /**
     * Rebuilds the visible tree from the filter.
     */
    private void reloadAreas(boolean scrollToTop) {
        areaTreeLoader.dispose();
        areaTreeLoader.subscribe(new ResultObserver<List<AreaNode>>() {
            @Override
            public void onSuccess(List<AreaNode> nodes) {
                super.onSuccess(nodes);
                listener.onAreas(nodes, isChanged(), scrollToTop);
            }
        });
    }

    /**
     * Only ids that name an area of the default region are selected. Then the tree is shown.
     */
    @Override
    public Set<Integer> start() {
        Set<Integer> initialIds = super.start();
        areas = areaStore.getAreas(AppRegion.getDefault());
        Set<Area> selection = new HashSet<>();
        for (Area area : areas) {
            if (initialIds.contains(area.getId())) {
                selection.add(area);
            }
        }
        areaFilter.reset(selection, areas);
        reloadAreas(false);
        return initialIds;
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

    public void save() {
        save(selectedIds());
    }

    @Override
    public void dispose() {
        areaTreeLoader.dispose();
        super.dispose();
    }
}
