package areas;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The state of an area tree screen: which areas are selected and expanded, and the search text
 * that decides which areas are shown.
 */
public class AreaFilter {

    private Set<Area> selected = new HashSet<>();
    private final Set<Area> expanded = new HashSet<>();
    private List<Area> areas = new ArrayList<>();
    private String searchText = "";

    public AreaFilter() {
    }

    /**
     * Starts over with the given selection and areas: nothing expanded and no search text.
     */
    public void reset(Set<Area> selected, List<Area> areas) {
        this.selected = selected;
        this.areas = areas;
        this.expanded.clear();
        this.searchText = "";
    }

    /**
     * Without search text every area is shown. Otherwise an area is shown when its name contains
     * the text, ignoring case, or when one of its descendants does, so the path to a match stays
     * visible.
     */
    public boolean accepts(Area area) {
        if (searchText.isEmpty()) {
            return true;
        }
        String name = area.getLocalizedName();
        if (name != null && name.toLowerCase(Locale.ROOT).contains(searchText.toLowerCase(Locale.ROOT))) {
            return true;
        }
        for (Area child : area.children) {
            if (accepts(child)) {
                return true;
            }
        }
        return false;
    }

    public boolean isSelected(Area area) {
        return selected.contains(area);
    }

    public boolean isExpanded(Area area) {
        return expanded.contains(area);
    }

    public void select(Area area) {
        selected.add(area);
    }

    public void deselect(Area area) {
        selected.remove(area);
    }

    public void toggleExpanded(Area area) {
        if (!expanded.remove(area)) {
            expanded.add(area);
        }
    }

    /**
     * Never null; "" when there is no search.
     */
    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText != null ? searchText : "";
    }

    /**
     * Expands every area, so that matches deep in the tree are visible.
     */
    public void onSearchEntered() {
        expanded.addAll(areas);
    }

    /**
     * Collapses every area again.
     */
    public void onSearchCleared() {
        expanded.clear();
    }
}
