/*
 * Builds the warning list for one area. createSingle queries the repository with the region filter
 * and area, sorts the warnings that have a station by title with a locale collator, and puts the
 * first station-less warning in front. It also flags whether the avalanche store has current
 * bulletins for the same filter and area. withArea must be called before the single is created,
 * and both stores are injected after construction.
 */
package app.syreza;

import base.BasePresenter;

import app.deeplink.AppRegion;
import app.model.AvalancheBulletin;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.ZalreLioWarningRepository;

import io.reactivex.rxjava3.core.Single;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import locale.LocaleProvider;

/**
 * Loads Warnings for a specific area.
 */
public class ZalreLioWarningLoader extends BasePresenter<ZalreLioAreaWarningInfo> {

    /**
     * Set by ZalreLioWarningLoaderInjector after construction, so it is not private.
     */
    AvalancheStore alertStore;

    /**
     * Also set by ZalreLioWarningLoaderInjector after construction.
     */
    ZalreLioWarningRepository store;

    private Area area;

    private AppRegion filter;

    @Override
    protected Single<ZalreLioAreaWarningInfo> createSingle() {
        List<ZalreLioWarning> warnings = store.queryWarnings(filter, area);

        List<ZalreLioWarning> result = new ArrayList<>();
        for (ZalreLioWarning warning : warnings) {
            if (warning.getStation() != null) {
                result.add(warning);
            }
        }

        // PRIMARY strength makes titles that differ only in case or accents compare equal, and the
        // stable sort keeps their query order.
        final Collator locator = Collator.getInstance(LocaleProvider.getInstance().getLocale());
        locator.setStrength(Collator.PRIMARY);

        Collections.sort(result, (w0, w1) -> compareByName(locator, w0, w1));

        // search for the warning with no station
        ZalreLioWarning warningWithoutStation = null;
        // Only the first station-less warning is kept. For example, query results [B, X without
        // station, A, Y without station] become [X, A, B].
        for (ZalreLioWarning warning : warnings) {
            if (warning.getStation() == null) {
                warningWithoutStation = warning;
                break;
            }
        }

        // if a warning with no station is found add it to the front of the list
        if (warningWithoutStation != null) {
            result.add(0, warningWithoutStation);
        }

        List<AvalancheBulletin> alarms = alertStore.queryCurrent(filter, area);
        // The flag is true when at least one current bulletin exists for the filter and area.
        ZalreLioAreaWarningInfo warningList = ZalreLioAreaWarningInfo.create(area, result, !alarms.isEmpty());
        return Single.just(warningList);
    }

    /**
     * Returns the same loader for chaining.
     */
    public ZalreLioWarningLoader withArea(Area area, AppRegion filter) {
        this.area = area;
        this.filter = filter;

        return this;
    }

    private static int compareByName(Collator l, ZalreLioWarning w0, ZalreLioWarning w1) {
        return l.compare(w0.getTitle(), w1.getTitle());
    }
}
