/*
 * Produces list items for the areas of one region, with the previously chosen area marked as
 * selected. configure must be called before createSingle, and the store field comes from
 * AreaListPresenterInjector.
 */
package app.outing2;

import app.deeplink.AppRegion;

import base.BasePresenter;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.AreaRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import items.AreaListItem;

public class AreaListPresenter extends BasePresenter<List<AreaListItem>> {

    AreaRepository store;

    private Area selectedArea;
    private AppRegion areaType;

    /**
     * Tolerates null: with no selection, no item is marked. Matching relies on Area.equals.
     */
    private boolean isSelected(Area area) {
        return selectedArea != null && selectedArea.equals(area);
    }

    @Override
    protected Single<List<AreaListItem>> createSingle() {

        List<AreaListItem> items = new ArrayList<>();

        // one item per area, marking the selected one
        for (Area area : store.getAreas(areaType)) {
            items.add(AreaListItem.of(area, isSelected(area)));
        }

        // The list is built at once when createSingle runs and wrapped in Single.just, so the
        // store is read at that point rather than at subscription.
        return Single.just(items);
    }

    public AreaListPresenter configure(Area selectedArea, AppRegion areaType) {
        this.selectedArea = selectedArea;
        this.areaType = areaType;
        return this;
    }
}
