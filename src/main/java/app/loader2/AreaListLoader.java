/*
 * Builds the list of regions shown for picking one. withSelection stores the regions and the
 * chosen region. When the Single from createSingle runs, it sorts the regions by their localized
 * names with a Collator for the current locale. It then wraps each region in an AreaListItem
 * flagged when it is the selected one.
 */
package app.loader2;

import android.content.Context;

import base.BasePresenter;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.deeplink.AppRegion;
import app.diagnostics.CrashReporter;
import app.resources.ResourceHelper;
import items.AreaListItem;
import locale.LocaleProvider;

public class AreaListLoader extends BasePresenter<List<AreaListItem>> {
	private List<AppRegion> areas;
	private AppRegion selected;
	Context     context;
	ResourceHelper settings;

	private int compare(final Collator collator, final AppRegion o1, final AppRegion o2) {
		return collator.compare(o1.getName(context), o2.getName(context));
	}

	private SingleSource sort(List<AppRegion> allAreas) throws Throwable {
		try {
			final Collator czechCollator = Collator.getInstance(LocaleProvider.getInstance().getLocale());
			// Primary strength ignores accents and case differences
			czechCollator.setStrength(Collator.PRIMARY);
			// Sorts the caller's list in place, so the list handed to withSelection is itself
			// reordered.
			Collections.sort(allAreas, (o1, o2) -> compare(czechCollator, o1, o2));
		}
		catch (Exception e) {
			// A failed sort is only reported; the items below are still built, in the incoming
			// order.
			CrashReporter.recordException(context, e);
		}

		final List<AreaListItem> sorted = new ArrayList<>();
		for (AppRegion area : allAreas) {
			// Selection is matched by reference, so only the very same AppRegion instance is
			// flagged.
			sorted.add(AreaListItem.of(area, area == this.selected));
		}

		return Single.just(sorted);
	}

	private SingleSource onSorted(Single<List<AppRegion>> single) {
		return single.flatMap(this::sort);

	}

	@Override
	protected Single<List<AreaListItem>> createSingle() {
		// Captures the areas list as it is now, so withSelection must be called before
		// createSingle.
		return Single.just(areas)
				.compose(this::onSorted);
	}

	public AreaListLoader withSelection(final AppRegion selected, final List<AppRegion> allAreas) {
		this.selected = selected;
		this.areas = allAreas;
		return this;
	}
}
