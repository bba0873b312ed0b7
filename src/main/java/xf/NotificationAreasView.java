package xf;

import app.mvp.ActivityView;

import areas.AreaNode;

import java.util.List;
import java.util.Set;

/**
 * The notification areas screen as its presenter sees it. Calls may come from any thread.
 */
public interface NotificationAreasView extends ActivityView {

    /**
     * The visible area trees, roots first.
     */
    void displayAreas(List<AreaNode> areas);

    void setLoading(boolean loading);

    /**
     * Saving is offered only while the selection differs from the stored one.
     */
    void setSaveEnabled(boolean enabled);

    void onSaveError();

    /**
     * Asks whether to leave without saving the changed selection.
     */
    void onUnsavedChanges();

    /**
     * Ends the screen with the ids of the selected areas.
     */
    void returnSelection(Set<Integer> areaIdentifiers);

    void scrollToTop();
}
