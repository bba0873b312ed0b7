package app.area;

import base.BasePresenter;

import app.deeplink.AppRegion;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.AreaStore;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import areas.AreaFilter;
import areas.AreaNode;

public class AreaTreeLoader extends BasePresenter<List<AreaNode>> {

    AreaStore areaStore;

    AreaFilter areaFilter;

    /**
     * The areas to build the tree from; null until setAreas, when the stored areas of the default
     * region are used.
     */
    private List<Area> areas;

    /**
     * Children rejected by the filter are dropped together with their whole subtree. The level is
     * the depth, with roots at 0.
     */
    private AreaNode buildTree(Area area, int level) {
        List<AreaNode> children = new ArrayList<>();

        for (Area child : area.children) {
            if (areaFilter.accepts(child)) {
                children.add(buildTree(child, level + 1));
            }
        }

        return new AreaNode(area, level, areaFilter.isSelected(area), areaFilter.isExpanded(area), children);
    }

    private List<Area> loadAreas() {
        List<Area> areas = areaStore.getAreas(AppRegion.getDefault());

        // Each area is linked against the full list before createSingle() reads getParent().
        for (Area area : areas) {
            area.buildTree(areas);
        }

        return areas;
    }

    @Override
    protected Single<List<AreaNode>> createSingle() {
        List<AreaNode> areaNodes = new ArrayList<>();

        for (Area area : areas != null ? areas : loadAreas()) {
            // Only parentless areas that pass the filter start a tree. A rejected root hides all
            // of its descendants.
            if (area.realmGet$parent() == null && areaFilter.accepts(area)) {
                areaNodes.add(buildTree(area, 0));
            }
        }

        return Single.just(areaNodes);
    }

    /**
     * Builds the tree from these areas instead, which must already be linked with buildTree.
     */
    public AreaTreeLoader setAreas(List<Area> areas) {
        this.areas = areas;
        return this;
    }
}
