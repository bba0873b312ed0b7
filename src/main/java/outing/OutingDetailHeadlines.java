/*
 * Builds the headline rows for an outing's detail screen as a one-shot Single. createSingle reads
 * the outing set by setOuting and produces labelled DetailTextItem rows with ids 0 to 7: start
 * name and date, pass points, target name and date, target confirmation, an optional confirmed
 * row, and guardian angel status. Missing names or dates fall back to placeholder strings from
 * ResourceHelper, and the guardian text also consults DrameTecStore. setOuting must be called
 * first, since createSingle dereferences the outing.
 */
package outing;

import app.outing3.Outing2;
import app.outing3.RoutePoint;
import app.resources.ResourceHelper;
import base.BasePresenter;
import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import eu.jalmetix.notruf.R;
import items.ReportItem;
import outingdetail.DetailTextItem;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.List;
import formatting.GuardianFormatter;

public class OutingDetailHeadlines extends BasePresenter<List<ReportItem>> {
    private Outing2 outing;

    DrameTecStore store;
    ResourceHelper resources;

    @Override
    protected Single<List<ReportItem>> createSingle() {

        List<ReportItem> headlineList = new ArrayList<>();
        List<RoutePoint> passPoints = outing.getIntermediatePoints();
        StringBuilder passPointsBuilder = new StringBuilder();
        // Joins pass point names with newlines, adding a separator only when the builder already
        // holds text, so points A and B give "A\nB" and an empty list gives an empty string.
        for (int i = 0; i < passPoints.size(); i++) {
            if (passPointsBuilder.length() > 0) {
                passPointsBuilder.append("\n");
            }
            passPointsBuilder.append(passPoints.get(i).getName());
        }

        headlineList.add(DetailTextItem.create(0, resources.getString(R.string.outingdetail_headlinestartname),
                (outing.getFirstName() != null) ? outing.getFirstName() : resources.getString(R.string.outingdetail_nostartname)));

        headlineList.add(DetailTextItem.create(1, resources.getString(R.string.outingdetail_headlinestartdate),
                (outing.getFirstDateTime() != null) ? GuardianFormatter.format(outing.getFirstDateTime()) : resources.getString(R.string.outingdetail_nostartdate)));

        headlineList.add(DetailTextItem.create(2, resources.getString(R.string.outingdetail_headlinepasspoints),
                passPointsBuilder.toString()));

        headlineList.add(DetailTextItem.create(3, resources.getString(R.string.outingdetail_headlinetargetname),
                (outing.getLastName() != null) ? outing.getLastName() : resources.getString(R.string.outingdetail_notargetname)));

        headlineList.add(DetailTextItem.create(4, resources.getString(R.string.outingdetail_headlinetargetdate),
                (outing.getLastDateTime() != null) ? GuardianFormatter.format(outing.getLastDateTime()) : resources.getString(R.string.outingdetail_notargetdate)));

        headlineList.add(DetailTextItem.create(5, resources.getString(R.string.outingdetail_headlinetargetconfirmation),
                resources.getString(outing.isConfirmTarget() ?
                        R.string.outingdetail_targetconfirmactive :
                        R.string.outingdetail_targetconfirminactive)));

        // Row 6 appears only when target confirmation is on, so the list holds seven or eight
        // items and id 7 always comes last.
        if (outing.isConfirmTarget()) {
            headlineList.add(DetailTextItem.create(6, resources.getString(R.string.outingdetail_headlinetargetconfirmed),
                    resources.getString(outing.isConfirmed() ?
                            R.string.outingdetail_targetconfirmed :
                            R.string.outingdetail_targetnotconfirmed)));

        }

        // Before the first point is reached, the row shows whether the guardian angel is planned.
        // Afterwards it shows active only when the outing isDrameTec and the store reports the
        // guardian active, and inactive otherwise.
        String angelPlanTitle = resources.getString(outing.isDrameTec() ? R.string.outingdetail_guardianangelplanned :
                R.string.outingdetail_guardianangelnotplanned);
        String angelPlanText = (outing.isFirstPointReached() ?
                resources.getString((outing.isDrameTec() && store.isGuardianActive()) ? R.string.outingdetail_guardianangelactive :
                        R.string.outingdetail_guardianangelinactive) : angelPlanTitle);
        headlineList.add(DetailTextItem.create(7, resources.getString(R.string.outingdetail_headlineguardianangel),
                angelPlanText));
        return Single.just(headlineList);
    }

    public OutingDetailHeadlines setOuting(Outing2 outing) {
        this.outing = outing;
        return this;
    }
}
