/*
 * Loads the regions of one category from the store, sorts them by a locale-aware label and turns
 * each into a list item marked as selected or not. withArgs sets the category and the selected
 * set, then createObservable queries the store and pipes the list through sortThenWrap and
 * sortStations.
 */
package app.locator.list;

import android.content.Context;

import items.AreaListItem;
import app.diagnostics.CrashReporter;
import app.resources.ResourceHelper;
import tasks.SingleTask;
import locale.LocaleProvider;

import com.jalmetix.zachranka.core.data.store.PoiStore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import poi.PoiCategory;
import poi.PoiRegion;

import ui.item.LabelFormatter;

public class StationListPresenter extends SingleTask<List<AreaListItem>> {
	ResourceHelper settings;

	PoiStore store;

	Context context;

	private PoiCategory filter;
	private HashSet<PoiRegion> selected;

	/**
	 * Matches by id, not by object equality, so a separate copy of a selected region still counts;
	 * withArgs must have set selected first.
	 */
	private boolean isSelected(PoiRegion region) {
		for (PoiRegion existing : selected) {
			if (existing.getId() == region.getId()) return true;
		}
		return false;
	}

	private int compareStations(Collator collator, PoiRegion a, PoiRegion b) {

		LabelFormatter ii1 = a.getIcon();
		LabelFormatter ii2 = b.getIcon();
		// Prefers the icon's formatted label and falls back to the region name when there is no
		// icon or its label is null.
		String label1 = ii1 != null && ii1.formatLabel(context) != null ? ii1.formatLabel(context) :
				a.realmGet$name();
		String label2 = ii2 != null && ii2.formatLabel(context) != null ? ii2.formatLabel(context) :
				b.realmGet$name();
		return collator.compare(label1, label2);

	}

	/**
	 * Sorts the regions by their localized label and wraps them as list items
	 *
	 * @param sideEffect The regions to sort
	 * @return The sorted list items
	 */
	private ObservableSource sortStations(List sideEffect)
	throws Throwable {
        try {
            Locale locale = LocaleProvider.getInstance().getLocale();
            Collator localizedCollator = Collator.getInstance(locale);
            // PRIMARY strength compares base letters only, so case and accent differences do not
            // change the order.
            localizedCollator.setStrength(Collator.PRIMARY);
            Collections.sort((List<PoiRegion>) sideEffect,
                    (a, b) -> compareStations(localizedCollator, a, b));
        } catch (Exception e) {
            // A failed sort is reported but not rethrown; the items below are still built, in
            // whatever order the list holds.
            CrashReporter.recordException(context,e);

        }
		ArrayList<AreaListItem> finalList = new ArrayList<>();
		for (PoiRegion s : (List<PoiRegion>) sideEffect) {
			finalList.add(AreaListItem.of(s, isSelected(s)));
		}

		return Observable.just(finalList);
	}

	private ObservableSource sortThenWrap(Observable single) {
		return single.flatMap(list -> sortStations((List) list));
	}

	@Override
	protected Observable<List<AreaListItem>> createObservable() {
		// The store query runs here, when the observable is created, not on subscription.
		return Observable.just(store.getPoisByCategory(filter))
				.compose(source -> sortThenWrap((source)));
	}

	public StationListPresenter withArgs(PoiCategory filter, HashSet<PoiRegion> selected) {
		this.filter = filter;
		this.selected = selected;
		return this;
	}


}
