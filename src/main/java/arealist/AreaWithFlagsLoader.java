/*
 * Lists every standard area of the default region as an item flagged selected or not. The flag
 * comes from the set given to setSelectedAreas. The repository is read when createSingle is
 * called. Sorting and item building run inside flatMap when the Single is subscribed, so
 * setSelectedAreas must be called before subscribing. The sort uses a locale collator at primary
 * strength, with null areas first. The items follow that sorted order, and each item's flag
 * reflects Set.contains, which depends on Area's equals and hashCode.
 */
package arealist;

import app.deeplink.AppRegion;
import base.BasePresenter;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.AreaRepository;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import items.AreaListItem;

import locale.LocaleProvider;

public class AreaWithFlagsLoader extends BasePresenter<List<AreaListItem>> {

    /**
     * Injected by AreaWithFlagsLoaderInjector. It is null until then.
     */
    AreaRepository areaStore;

    /**
     * Supplied by the caller through setSelectedAreas. It is read only during subscription.
     */
    private Set<Area> selectedAreas;

    /**
     * Nulls sort before non-null areas and two nulls compare equal. For example, (null, area)
     * returns -1.
     */
    private static int compareAreas(Collator collator, Area c1, Area c2) {
        if (c1 != null && c2 != null) {
            return collator.compare(c1.getLocalizedName(), c2.getLocalizedName());
        } else if (c1 != null) {
            return 1;
        } // end if
        return c2 != null ? -1 : 0;
    } // end method

    /**
     * The list it receives is sorted in place. The raw List type comes from the untyped flatMap
     * function, and each element is cast to Area.
     */
    private SingleSource buildItems(List list) throws Throwable {
        Collator collator = Collator.getInstance(LocaleProvider.getInstance().getLocale());
        collator.setStrength(Collator.PRIMARY);
        Collections.sort((List<Area>) list, (o1, o2) -> compareAreas(collator, o1, o2));
        List<AreaListItem> items = new ArrayList<>();
        Area area;
        AreaListItem item;
        for (Object object : list) {
            area = (Area) object;
            // setSelectedAreas must be called before createSingle runs, or this throws
            // NullPointerException.
            item = AreaListItem.of(area, this.selectedAreas.contains(area));
            items.add(item);
        } // end for
        return Single.just(items);
    } // end method

    /**
     * Chains buildItems through flatMap, so sorting and flagging happen only when the resulting
     * Single is subscribed.
     */
    private SingleSource buildItemsSingle(Single single) {
        return single.flatMap((Function<List, SingleSource>) list -> this.buildItems(list));
    } // end method

    @Override
    protected Single<List<AreaListItem>> createSingle() {
        // getStandardAreas runs right away as the argument to Single.just. compose then attaches
        // the deferred build step.
        return Single.just(this.areaStore.getStandardAreas(AppRegion.getDefault()))
                .compose(single -> this.buildItemsSingle(single));
    } // end method

    /**
     * Returns this so the call can be chained before subscribing. Replacing the set affects only
     * subscriptions made afterwards.
     */
    public AreaWithFlagsLoader setSelectedAreas(Set<Area> selectedAreas) {
        this.selectedAreas = selectedAreas;
        return this;
    }
}
