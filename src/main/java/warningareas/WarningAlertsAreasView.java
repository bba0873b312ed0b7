package warningareas;

import app.mvp.ActivityView;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import items.AreaListItem;

/**
 * The alert area picker: a checkbox row per area.
 */
public interface WarningAlertsAreasView extends ActivityView {

    void showAreas(List<AreaListItem> items);

    void setLoading(boolean loading);

    /**
     * Called after each change of the selection with the areas now selected.
     */
    void onSelectionChanged(HashSet<Area> selection);

    /**
     * The selection could not be synced; the previous one is kept.
     */
    void onSaveFailed();

    /**
     * Ends the screen with the ids of the selected areas. areas is a HashSet.
     */
    void finishWithAreas(Set<Integer> areas);
}
