/*
 * Turns a list of RoutePoint values into display rows for the route points screen and delivers
 * them as a Single from createSingle. setRoutePoints must run before subscribing, since
 * createSingle reads that list. Each row's color, headline and flag come from its index. Empty
 * input gives three placeholder rows, and two points gain a pass point row between them, which the
 * presenter's normalizeIndex accounts for.
 */
package outing.routepoints.source;

import base.BasePresenter;

import app.outing.OutingColorScheme;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointItem;

import eu.jalmetix.notruf.R;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import app.resources.ResourceHelper;

import app.outing3.RoutePoint;

public class OutingRoutePointsLoader extends BasePresenter<List<OutingRoutePointItem>> {

    /**
     * Held by reference, not copied; if it is still null, createSingle throws on size().
     */
    private List<RoutePoint> routePoints;
    ResourceHelper resources;


    @Override
    protected Single<List<OutingRoutePointItem>> createSingle() {
        ArrayList<OutingRoutePointItem> points = new ArrayList<>();

        for (int index = 0; index < routePoints.size(); index++) {


            points.add(createDisplayData(index, routePoints.get(index)));


        }

        // points is empty only when routePoints is; the placeholders are a start built from
        // RoutePoint.createWithDelay, a pass point with null data and a target built from
        // RoutePoint.createEmpty.
        if (points.isEmpty()) {
            points.add(createStartPoint());
            points.add(createPassPoint());
            points.add(createTargetPoint());
        } else if (routePoints.size() == 2) {
            // With two points, the inserted row pushes the target to position 2, giving start,
            // pass, target.
            points.add(1, createPassPoint());
        }

        return Single.just(points);
    }

    public OutingRoutePointsLoader setRoutePoints(List<RoutePoint> routePoints) {
        this.routePoints = routePoints;
        return this;
    }

    private OutingRoutePointItem createDisplayData(int index, RoutePoint point) {
        return OutingRoutePointItem.create(
                getColorFor(index),
                OutingRoutePointData.fromProto(point),
                getHeadlineFor(index),
                isSecondToLastPassPoint(index),
                false
        );
    }

    private boolean hasRoomForMorePoints() {
        return routePoints.size() < 10;
    }

    /**
     * Index 0 is checked before last, so a lone point is labelled as the start; rows after index 1
     * that are not last get a null headline.
     */
    private String getHeadlineFor(int index) {
        if (index == 0)
            return resources.getString(R.string.outingroutepoints_headlinestart);
        else if (index == routePoints.size() - 1)
            return resources.getString(R.string.outingroutepoints_headlinetarget);
        else if (index == 1)
            return resources.getString(R.string.outingroutepoints_headlinepasspoints);

        return null;
    }

    /**
     * Same order as the headline, so a lone point is blue.
     */
    private OutingColorScheme getColorFor(int index) {
        if (index == 0)
            return OutingColorScheme.BLUE;
        else if (index == routePoints.size() - 1)
            return OutingColorScheme.GREEN;
        else
            return OutingColorScheme.ORANGE;
    }

    /**
     * With 3 points, index 1 gets true; with 2 points none does, since index 0 is excluded; with
     * 10 or more points no row does.
     */
    private boolean isSecondToLastPassPoint(int index) {
        return hasRoomForMorePoints() && index > 0 && index == routePoints.size() - 2;
    }

    private OutingRoutePointItem createPassPoint() {
        OutingRoutePointData point = OutingRoutePointData.create(null, null, null, null);
        String headline = resources.getString(R.string.outingroutepoints_headlinepasspoints);
        // The placeholder passes true for both flags, where real points pass
        // isSecondToLastPassPoint and false.
        return OutingRoutePointItem.create(OutingColorScheme.ORANGE, point, headline, true, true);
    }

    private OutingRoutePointItem createStartPoint() {
        return OutingRoutePointItem.create(
                OutingColorScheme.BLUE,
                OutingRoutePointData.fromProto(RoutePoint.createWithDelay()),
                resources.getString(R.string.outingroutepoints_headlinestart),
                false,
                false
        );
    }

    private OutingRoutePointItem createTargetPoint() {
        return OutingRoutePointItem.create(
                OutingColorScheme.GREEN,
                OutingRoutePointData.fromProto(RoutePoint.createEmpty()),
                resources.getString(R.string.outingroutepoints_headlinetarget),
                false,
                false
        );
    }
}
