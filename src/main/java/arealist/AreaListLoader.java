/*
 * Returns the standard areas of the default region that the current user has chosen for
 * notifications. They are sorted by localized name using a locale collator and wrapped in
 * Single.just. Both stores are read eagerly inside createSingle, so they must be injected first,
 * and the user's area ids are scanned once for each area.
 */
package arealist;

import app.deeplink.AppRegion;
import base.BasePresenter;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.UserStore;

import io.reactivex.rxjava3.core.Single;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import locale.LocaleProvider;

public class AreaListLoader extends BasePresenter<List<Area>> {

    /**
     * Set by AreaListLoaderInjector.injectStore. It is null until then.
     */
    AreaRepository areaStore;
    /**
     * Set by AreaListLoaderInjector.injectUserStore. It is null until then.
     */
    UserStore userStore;

    /**
     * Does a linear scan of the user's notification area ids and returns true on the first id
     * equal to the area's id. An empty id list yields false.
     */
    private boolean isNotificationArea(User user, Area area) {
        for (Integer val : user.notificationAreas()) {
            if (val == area.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Orders null areas before non-null ones, and two nulls compare equal. For example, (area,
     * null) gives 1, so the null sorts first.
     */
    private static int compareAreas(Collator collator, Area c1, Area c2) {
        if (c1 != null && c2 != null) {
            return collator.compare(c1.getLocalizedName(), c2.getLocalizedName());
        } else if (c1 != null) {
            return 1;
        } // end if
        return c2 != null ? -1 : 0;
    } // end method

    @Override
    protected Single<List<Area>> createSingle() {
        List<Area> selected = new ArrayList<>();
        User user = userStore.getUser();

        List<Area> areas = this.areaStore.getStandardAreas(AppRegion.getDefault());
        for (Area area : areas) {
            if (isNotificationArea(user, area))
                selected.add(area);
        }
        Collator collator = Collator.getInstance(LocaleProvider.getInstance().getLocale());
        // PRIMARY strength ignores case and accent differences, so names differing only in those
        // sort as equal and keep their input order.
        collator.setStrength(Collator.PRIMARY);
        // Collections.sort is stable, so areas whose names compare equal stay in repository order.
        Collections.sort(selected, (o1, o2) -> compareAreas(collator, o1, o2));
        return Single.just(selected);
    }
}
