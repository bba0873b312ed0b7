package areas;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import java.util.List;

/**
 * One area in a tree of areas, with its depth and the checked and expanded state it had when the
 * tree was built. Nodes are not changed afterwards; a new tree is built instead.
 */
public class AreaNode {

    public final Area area;
    /**
     * 0 for a root, 1 for its children, and so on.
     */
    public final int depth;
    public final boolean checked;
    public final boolean expanded;
    public final List<AreaNode> children;

    public AreaNode(Area area, int depth, boolean checked, boolean expanded, List<AreaNode> children) {
        this.area = area;
        this.depth = depth;
        this.checked = checked;
        this.expanded = expanded;
        this.children = children;
    }
}
