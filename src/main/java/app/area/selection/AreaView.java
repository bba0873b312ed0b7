/*
 * Callbacks AreaPresenter uses to show lists, move selection cursors, mark the choice required and
 * enable or disable confirm.
 */
package app.area.selection;

import app.deeplink.AppRegion;
import app.mvp.FragmentView;
import app.outing.OutingActivity2;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import java.util.List;

import items.AreaListItem;

public interface AreaView extends FragmentView {

    void showAreas(List<AreaListItem> items);

    void showOptions(List<AreaListItem> items);

    /**
     * The index comes from positionOf, so it is 0 both for no match and for the first item.
     */
    void setAreaIndex(int index);

    void setSelectedOptionIndex(int index);

    void setConfirmEnabled(boolean enabled);

    void showSelection(AppRegion region, Area area);

    void showOption(OutingActivity2 option);

    void setRequired(boolean areaRequired);
}
