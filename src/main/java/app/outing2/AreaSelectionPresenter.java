package app.outing2;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;

import base.BasePresenter;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import items.AreaListItem;

public class AreaSelectionPresenter extends BasePresenter<List<AreaListItem>> {

    private AppRegion selectedType;

    /**
     * setSelectedType must be given a non-null region before createSingle, because equals is called
     * on selectedType.
     */
    private boolean isSelected(AppRegion type) {
        return selectedType.equals(type);
    }

    @Override
    protected Single<List<AreaListItem>> createSingle() {

        // The item order follows AppRegionStore.defaultRegions. Regions outside that list never
        // appear.
        List<AreaListItem> items = new ArrayList<>();

        // one item per region, marking the selected one
        for (AppRegion type : AppRegionStore.defaultRegions) {
            items.add(AreaListItem.of(type, isSelected(type)));
        }

        return Single.just(items);
    }

    /**
     * Returns this for chaining after construction.
     */
    public AreaSelectionPresenter setSelectedType(AppRegion selectedType) {
        this.selectedType = selectedType;
        return this;
    }
}
