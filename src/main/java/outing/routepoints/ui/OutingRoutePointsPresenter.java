/*
 * Edits an outing's route point list for a screen: selecting a row, saving or removing the
 * selected point, and computing the time bounds the view shows for a selection. Edits read the
 * list with getRoutePoints, change it and hand it back to setRoutePoints. refresh validates the
 * list, enables saving to match and asks OutingRoutePointsLoader for the rows to show.
 * selectedIndex links selectPoint to later save or remove calls, and each editing call returns
 * early while no view is attached.
 */
package outing.routepoints.ui;

import observers.ResultObserver;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointItem;

import datetime.util.DateTimeConversions;

import java.util.List;

import outing.routepoints.source.OutingRoutePointsLoader;

import presenter.ViewPresenter;

import org.threeten.bp.LocalDateTime;

import app.outing3.RoutePoint;

import validation.Validator;

import validation.ValidatorsProvider;

public class OutingRoutePointsPresenter extends ViewPresenter<OutingRoutePointsView> {

    OutingRoutePointsLoader routePointsLoader;
    ValidatorsProvider validationRules;
    /**
     * Index into the route point list, not into the display rows; null means nothing is selected
     * and makes saveRoutePoint insert a new point.
     */
    private Integer selectedIndex;

    public void attachView(OutingRoutePointsView view) {
        super.attachView(view);
    }

    public void removeSelectedPoint() {
        if (selectedIndex == null || !isViewAttached())
            return;

        List<RoutePoint> routePoints = getRoutePoints();
        // intValue picks List.remove(int); passing the Integer would call remove(Object) and
        // search for an equal element instead.
        routePoints.remove(selectedIndex.intValue());
        selectedIndex = null;
        setRoutePoints(routePoints);
    }

    public void refresh() {
        loadRoutePoints();
    }

    public void saveRoutePoint(OutingRoutePointData point) {
        if (!isViewAttached()) {
            return;
        }

        List<RoutePoint> routePoints = getRoutePoints();

        if (selectedIndex == null) {
            // A new point goes before the last one and so becomes a pass point: [A, B] gives [A,
            // new, B], [A] gives [new, A], and an empty list gives [new].
            int targetIndex = lastIndex(routePoints);
            routePoints.add(targetIndex, point.toProto());
        } else {
            // Replaces the selected point; selectedIndex stays set, so a further save overwrites
            // the same index.
            routePoints.set(selectedIndex, point.toProto());
        }

        setRoutePoints(routePoints);
    }

    public void selectPoint(int originalIndex) {
        if (!isViewAttached()) {
            return;
        }

        List<RoutePoint> points = getRoutePoints();
        // With two points, display row 2, the target, maps to list index 1.
        int normalizedIndex = normalizeIndex(originalIndex, points);

        // With an empty list the view shows three placeholder rows, but none passes this check, so
        // the selection stays unchanged.
        if (normalizedIndex < points.size()) {
            OutingRoutePointData selection = OutingRoutePointData.fromProto(points.get(normalizedIndex));
            boolean isPassPoint = !isEndpoint(normalizedIndex, points);
            LocalDateTime latestDateTime = resolveLatestTime(normalizedIndex, points);
            LocalDateTime earliestDateTime = resolveEarliestTime(normalizedIndex, points);

            selectedIndex = normalizedIndex;
            getView().showPointSelection(selection, latestDateTime, earliestDateTime, isPassPoint);
        }
    }

    public void clearSelection() {
        if (!isViewAttached()) {
            return;
        }

        List<RoutePoint> points = getRoutePoints();
        selectedIndex = null;
        // With a null index, the latest time takes the first point's time when set and the
        // earliest takes the last point's, without the ten-minute floor that applies to the
        // target.
        getView().showPointSelection(null, resolveLatestTime(null, points), resolveEarliestTime(null, points), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // with two points the list shows an extra pass point row at position 1
    private int normalizeIndex(int originalIndex, List<RoutePoint> routePoints) {
        if (routePoints.size() == 2 && originalIndex > 0) {
            return originalIndex - 1;
        } else {
            return originalIndex;
        }
    }

    private int lastIndex(List<RoutePoint> routePoints) {
        // Math.max keeps an empty list at 0, where add is still allowed.
        return Math.max(routePoints.size() - 1, 0);
    }

    /**
     * For a null index or any point before the last, this returns the last point's time if it has
     * one. Otherwise it returns the fallback built with 60 * 60 * 24 * 7 = 604800 and plusSeconds.
     */
    private LocalDateTime resolveEarliestTime(Integer index, List<RoutePoint> routePoints) {
        if (index == null || (routePoints != null && index < routePoints.size() - 1)) {
            RoutePoint earliestPoint = lastPoint(routePoints);

            if (earliestPoint != null && earliestPoint.getDateTime() != null) {
                return earliestPoint.getDateTime();
            }
        }

        // Fallback example: at 14:37:52 this gives 14:37 seven days later; lastPoint needs two
        // points, so a single-point list always lands here.
        return DateTimeConversions.now().truncatedTo(org.threeten.bp.temporal.ChronoUnit.MINUTES).plusSeconds(60 * 60 * 24 * 7);
    }

    /**
     * Starts from the value built with 60 * 60 * 24 = 86400 and minusSeconds. For a null index or
     * any non-start point, it takes the first point's time if one is set.
     */
    private LocalDateTime resolveLatestTime(Integer index, List<RoutePoint> routePoints) {
        // Example at 14:37:52: truncation gives 14:37, and the result is 14:37 one day earlier.
        LocalDateTime latestTime = DateTimeConversions.now().truncatedTo(org.threeten.bp.temporal.ChronoUnit.MINUTES).minusSeconds(60 * 60 * 24);

        // any point but the first: bounded by the first point's time
        if (index == null || index > 0) {
            RoutePoint latestPoint = firstPoint(routePoints);

            if (latestPoint != null && latestPoint.getDateTime() != null) {
                latestTime = latestPoint.getDateTime();
            }
        }

        // target point: bounded by ten minutes from now
        if (index != null && index == routePoints.size() - 1) {
            // For a lone point, index 0 is also the target, so only this floor applies and the
            // result is ten minutes ahead, 14:47 at 14:37:52.
            LocalDateTime minimumTimeBasedOnNow = DateTimeConversions.now().truncatedTo(org.threeten.bp.temporal.ChronoUnit.MINUTES).plusSeconds(10 * 60);

            // This only raises the bound: a first point at 15:00 keeps 15:00, while one at 14:00
            // becomes 14:47.
            if (latestTime.isBefore(minimumTimeBasedOnNow)) {
                latestTime = minimumTimeBasedOnNow;
            }
        }

        return latestTime;
    }

    private RoutePoint firstPoint(List<RoutePoint> routePoints) {
        if (routePoints == null || routePoints.isEmpty()) {
            return null;
        } else {
            return routePoints.get(0);
        }
    }

    private RoutePoint lastPoint(List<RoutePoint> routePoints) {
        // Fewer than two points have no distinct last point, so a lone point only ever counts as
        // the first.
        if (routePoints == null || routePoints.size() < 2) {
            return null;
        } else {
            return routePoints.get(routePoints.size() - 1);
        }
    }

    private boolean isEndpoint(int index, List<RoutePoint> routePoints) {
        return index == 0 || index == routePoints.size() - 1;
    }

    private boolean areRoutePointsValid(List<RoutePoint> routePoints) {
        // A route needs both a start and a target.
        if (routePoints.size() < 2) {
            return false;
        }

        for (int i = 0; i < routePoints.size(); i++) {
            RoutePoint point = routePoints.get(i);

            // Only the first and last points need a location, but every point's name must pass
            // every rule.
            if (isEndpoint(i, routePoints) && point.getLocation() == null) {
                return false;
            }

            for (Validator validator : validationRules.outingRoutePointNameRules()) {
                if (!validator.isValid(point.getName())) {
                    return false;
                }
            }
        }

        return true;
    }

    private void loadRoutePoints() {
        if (!isViewAttached())
            return;

        List<RoutePoint> points = getRoutePoints();
        // Save is enabled from the list itself, before the rows load.
        getView().setSaveEnabled(areRoutePointsValid(points));

        routePointsLoader
                .setRoutePoints(points)
                .subscribe(new ResultObserver<List<OutingRoutePointItem>>() {
                    @Override
                    public void onSuccess(List<OutingRoutePointItem> models) {
                        super.onSuccess(models);
                        // The view may detach before the result arrives, so it is checked again
                        // here.
                        if (isViewAttached()) {
                            getView().showRoutePoints(models);
                        }
                    }
                });
    }
}
