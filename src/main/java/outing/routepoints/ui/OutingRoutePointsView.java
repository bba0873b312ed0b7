/*
 * Calls OutingRoutePointsPresenter makes on its screen: enabling save from the list's validity,
 * showing a selection with its time bounds, and showing the display rows from the loader.
 */
package outing.routepoints.ui;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointItem;

import java.util.List;

import app.mvp.FragmentView;

import org.threeten.bp.LocalDateTime;

public interface OutingRoutePointsView extends FragmentView {
    void setSaveEnabled(boolean enabled);

    /**
     * clearSelection passes a null route point and false for isPassPoint.
     */
    void showPointSelection(OutingRoutePointData routePoint,
                            LocalDateTime latestDateTime,
                            LocalDateTime earliestDateTime,
                            boolean isPassPoint);

    void showRoutePoints(List<OutingRoutePointItem> items);
}
