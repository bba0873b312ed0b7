/*
 * Drives the POI category screen. It holds the category, its full and selected sets of regions and
 * the last known location, and pushes the title, buttons, filter state and nearby POIs to the
 * attached view. attach registers for EventBus events, loads POIs, and starts a 1.5 s timer that
 * reloads the list once the user moves 100 m. It also starts a store update when the category is
 * unknown or the store reports one due, and onPoisLoaded then resolves the category if needed,
 * refreshes the region sets and reloads. detachView must follow attach so the presenter
 * unregisters and the timer stops.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.app.Activity;

import androidx.annotation.Keep;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;
import app.deeplink.UpdatePriority;
import app.locator.list.NearbyListPresenter;
import app.mvp.TrackedPresenter;
import app.resources.ResourceHelper;
import app.events.ResetCommand;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.store.DrameTecStore;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.helpers.analytics.AppAnalytics;

import eu.jalmetix.notruf.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.location2.LocationTracker;
import observers.ListObserver;
import observers.ResultObserver;
import poi.PointOfInterest;
import poi.PoiCategory;
import poi.PoiRegion;
import org.threeten.bp.LocalDateTime;
import formatting.GuardianFormatter;
import permissions.ActivityDisposable;
import mainthread.MainScheduler;
import schedulers.IoScheduler;
import app.storage.HawkStorage;
import views.PoiCategoryView;
import ui.item.ItemInfo;

public class PoiCategoryPresenter extends TrackedPresenter<PoiCategoryView> {

	AppAnalytics appAnalytics;
	PoiStore poiStore;
	ResourceHelper resourceHelper;
	NearbyListPresenter nearbyListPresenter;
	LocationTracker locationTracker;
	AppRegionStore appRegionStore;
	HawkStorage hawkStorage;
	int poiCategoryId;
	/**
	 * headerVisible and toolbarVisible are only read here, in attach and in updateDrameTec.
	 */
	boolean headerVisible;
	boolean toolbarVisible;
	DrameTecStore drameTecStore;

	private final AppRegion region;
	private PoiCategory poiCategory;
	/**
	 * Regions of the category as last loaded from the store. selectedRegions is the user's
	 * filtered subset, compared with this set by id.
	 */
	private HashSet<PoiRegion> originalRegions;
	private HashSet<PoiRegion> selectedRegions;
	private Timer timer;
	private Location lastLocation;
	private ActivityDisposable activityDisposable;

	public PoiCategoryPresenter(PoiStore poiStore, int poiCategoryId, AppRegion region) {
		// Null when the store does not know the category yet; onPoisLoaded repeats the lookup
		// after a store update.
		this.poiCategory = poiStore.getCategoryById(poiCategoryId, region);
		this.region = region;
		this.originalRegions = new HashSet<>();

		if (this.poiCategory != null) {
			this.originalRegions = new HashSet<>(poiStore.getPoisByCategory(this.poiCategory));
		}

		// The selection shares the same set object until onPoisLoaded or onRegionsSelected
		// replaces one of the two.
		this.selectedRegions = originalRegions;
	}

	private HashSet<Integer> getSelectedIds() {
		return toIds(selectedRegions);
	}

	private void loadPois() {
		if (poiCategory == null) return;

		// Cancels the previous query before starting a new one with the current location and
		// selection.
		nearbyListPresenter.cancel();
		nearbyListPresenter
				.withArgs(poiCategory, selectedRegions, 0, lastLocation, 100)
				.execute(new ListObserver<List<PointOfInterest>>() {
					@Override
					public void onNext(List<PointOfInterest> pois) {
						super.onNext(pois);

						// Results that arrive after detach are dropped.
						if (isViewAttached()) getView().showPois(pois);
					}
				});
	}

	// Polls the location every 1.5 s and handles each tick on the UI thread.
	private void startTimer() {
		stopTimer();

		timer = new Timer();
		timer.scheduleAtFixedRate(new TimerTask() {
			private void tick() {
				onTick(PoiCategoryPresenter.this);
			}

			@Override
			public void run() {
				// run executes on the Timer thread. It returns without a view or a host activity,
				// and otherwise hands tick to the UI thread, where the location check and reload
				// happen.
				PoiCategoryView view = getView();
				if (view == null) return;

				Activity hostActivity = view.getHostActivity();
				if (hostActivity == null) return;

				hostActivity.runOnUiThread(this::tick);
			}
		}, 1500L, 1500L);
	}

	private void stopTimer() {
		if (timer == null) return;

		// A cancelled java.util.Timer cannot be rescheduled, so startTimer always builds a new one
		// after this.
		timer.cancel();
		timer = null;
	}

	private String getTitle() {
		ItemInfo item = getItemInfo();
		// Passes item.getCount() as a string resource id when an item exists, and otherwise uses
		// the generic locator title.
		if (item != null) return resourceHelper.getString(item.getCount());
		else return resourceHelper.getString(R.string.tabbar_locator);
	}

	@SuppressWarnings("Convert2MethodRef")
	private void observePois(boolean fodListUpdate) {
		// The loading indicator is shown only when the flag is set, which attach does only while
		// the category is unknown. doFinally calls onPoisLoaded whether the update succeeds or
		// fails.
		if (isViewAttached() && fodListUpdate) getView().setLoading(true);

		poiStore.observePois(region, fodListUpdate)
				.subscribeOn(IoScheduler.get())
				.observeOn(MainScheduler.get())
				.doFinally(() -> onPoisLoaded())
				.subscribe(new ResultObserver<List<PointOfInterest>>() {
				});
	}

	// Reloads the list only once the user has moved at least 100 m.
	private void refreshLocation() {
		Location location = locationTracker.getCurrentLocation();
		// With a previous fix, a move of 60 returns early and a move of 150 reloads. The first
		// call, or a missing current location, always reloads.
		if (lastLocation != null && location != null && lastLocation.distanceTo(location) < 100) return;

		lastLocation = locationTracker.getCurrentLocation();
		loadPois();
	}

	static void onTick(PoiCategoryPresenter presenter) {
		presenter.refreshLocation();
	}

	private HashSet<Integer> getOriginalIds() {
		return toIds(originalRegions);
	}

	private ItemInfo getItemInfo() {
		// While the category is unknown, falls back to a static icon lookup by region and id.
		return poiCategory != null ?
				poiCategory.getIcon() :
				PoiCategory.iconFor(region, poiCategoryId);
	}

	private String getDrameTecDescription() {
		LocalDateTime activeUntil = drameTecStore.getActiveUntil();

		// Uses the active text only when the guardian flag is on and an end time exists; a null
		// end time falls back to the inactive text.
		if (drameTecStore.isGuardianActive() && activeUntil != null) {
			return resourceHelper.getFormattedString(R.string.poicategory_guardianangeldescriptionactive,
					GuardianFormatter.format(activeUntil));
		} else {
			return resourceHelper.getString(R.string.poicategory_guardianangeldescriptioninactive);
		}
	}

	private boolean isFilterChanged() {
		// Compares id sets, not region objects. Original {1,2,3} against selected {1,3} gives
		// true, and equal ids give false even when the sets are different objects.
		return !getOriginalIds().equals(getSelectedIds());
	}

	private boolean isFilterActive() {
		// Filtering is available once the category is known and has at least one region.
		return poiCategory != null && !originalRegions.isEmpty();
	}

	private boolean isGuardianActive() {
		return drameTecStore.isGuardianActive();
	}

	private boolean isReportVisible() {
		ItemInfo itemInfo = getItemInfo();
		// The report button shows only for a known, active category in the default region.
		return poiCategory != null && itemInfo != null && itemInfo.isActive() && region == AppRegion.getDefault();
	}

	private void onPoisLoaded() {
		// This branch runs when construction could not resolve the category. It retries, and on
		// success it resets both sets and shows the report and map buttons.
		if (poiCategory == null) {
			poiCategory = poiStore.getCategoryById(poiCategoryId, region);
			if (poiCategory != null) {
				originalRegions = new HashSet<>(poiStore.getPoisByCategory(poiCategory));
				selectedRegions = originalRegions;
				if (isViewAttached()) {
					getView().setReportButtonVisible(isReportVisible());
					getView().setMapButtonVisible(true);
				}
			}
		} else {
			// Known category: only the full set is refreshed, so the user's current selection is
			// kept.
			originalRegions = new HashSet<>(poiStore.getPoisByCategory(poiCategory));
		}

		// An empty selection becomes a copy of the full set, a separate object from then on.
		if (selectedRegions.isEmpty()) selectedRegions = new HashSet<>(originalRegions);

		loadPois();
		if (isViewAttached()) {
			getView().setLoading(false);
			getView().setFilterState(isFilterActive(), isFilterChanged());
		}
	}

	private HashSet<Integer> toIds(HashSet<PoiRegion> regions) {
		HashSet<Integer> ids = new HashSet<>();

		for (PoiRegion region : regions) ids.add(region.getId());

		return ids;
	}

	public void onShowPoiOnMapClicked() {
		if (poiCategory == null) return;

		if (!isViewAttached()) return;

		getView().onShowPoiOnMap(poiCategory, getSelectedIds(), region);
	}

	public void onPoiClicked(PointOfInterest poi) {
		ItemInfo itemInfo = getItemInfo();
		// Without item info the click is ignored, since the detail screen needs it.
		if (!isViewAttached() || itemInfo == null) return;

		getView().openPoiDetail(poi, itemInfo);
	}

	public void updateDrameTec() {
		if (!isViewAttached()) return;

		getView().setDrameTecTitle(isGuardianActive(), getDrameTecDescription());
		// Visibility follows toolbarVisible, not whether the guardian is active.
		getView().setDrameTecVisible(toolbarVisible);
	}

	@Override
	public void detachView() {
		// Unregistering stops ResetCommand delivery, and stopTimer ends the ticks; both happen
		// before the base class detaches the view.
		EventBus.getDefault()
				.unregister(this);

		stopTimer();

		super.detachView();
	}

	@Override
	protected UpdatePriority getTrackingType() {
		return UpdatePriority.HIGH;
	}

	public void attach(PoiCategoryView view) {
		// The view is attached first because later results check isViewAttached before they reach
		// it.
		super.attachView(view);

		EventBus.getDefault().register(this);

		view.showTitle(getTitle(), headerVisible);
		view.setHeaderVisible(headerVisible);

		// refreshLocation stores the current fix and loads once, and the timer then repeats the
		// check every 1.5 s.
		refreshLocation();
		startTimer();

		view.setReportButtonVisible(isReportVisible());
		view.setMapButtonVisible(poiCategory != null);

		// The permission request is tied to the host activity through this disposable, and the
		// empty observer ignores its result.
		this.activityDisposable = new ActivityDisposable(view.getHostActivity());

		locationTracker.requestLocationPermission(activityDisposable)
				.subscribe(new ResultObserver<Boolean>() {
				});

		loadPois();
		view.setFilterState(isFilterActive(), isFilterChanged());

		// Starts a store update when the category is unknown or the store reports one due; the
		// loading indicator appears only in the first case.
		if (poiCategory == null || poiStore.isUpdateDue(region))
			observePois(poiCategory == null);

		ItemInfo itemInfo = getItemInfo();
		// The locator-opened event is tracked only for LOWER_AUSTRIA, and only when an item
		// exists.
		if (region == AppRegion.LOWER_AUSTRIA && itemInfo != null)
			appAnalytics.getZalreLioAnalytics().trackLocatorOpened(itemInfo);
	}

	public void onRegionsSelected(HashSet<Integer> regionIds) {
		// If the ids match the current selection, nothing changes and no reload happens.
		if (regionIds.equals(getSelectedIds())) return;

		// The selection is stored even while detached, but the filter state and list are refreshed
		// only when a view is attached.
		selectedRegions = new HashSet<>(poiStore.getPoisByIds(new ArrayList<>(regionIds), region));

		if (!isViewAttached()) return;

		getView().setFilterState(isFilterActive(), isFilterChanged());
		loadPois();
	}

	public void onRegionChanged(AppRegion appRegion) {
		// Does nothing when the store already holds this region. Otherwise the store is updated
		// before the attach check, so the change is kept even while detached.
		if (appRegionStore.getPoiAppRegion() == appRegion) return;
		appRegionStore.setPoiAppRegion(appRegion);

		if (!isViewAttached()) return;

		getView().setRegion(appRegion);
	}

	@Keep
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ResetCommand event) {
		if (!isViewAttached()) return;

		getView().setDrameTecTitle(isGuardianActive(), getDrameTecDescription());
	}

	/**
	 * Acceptance is stored only while a view is attached. onDrameTecClicked reads the same
	 * key.
	 */
	public void onTermsAccepted() {
		if (!isViewAttached()) return;
		hawkStorage.put("com.jalmetix.zachranka.at.drameTec.termsOfUseAccepted", Boolean.TRUE);
		getView().openDrameTec();
	}

	public void onRegionPickerClicked() {
		if (!isViewAttached()) return;

		// The view receives its own copy of the static alarm region list.
		getView().openRegionPicker(appRegionStore.getPoiAppRegion(), new ArrayList<>(AppRegionStore.alarmRegions));
	}

	public void onFilterClicked() {
		if (poiCategory == null) return;
		if (!isViewAttached()) return;
		// Passes the current selection by id so the filter can open with those regions.
		getView().openFilter(poiCategory.getId(), getSelectedIds(), region);
	}

	public void onDrameTecClicked() {
		if (!isViewAttached()) return;

		// If the terms are not yet accepted, the explanation is shown first; onTermsAccepted then
		// sets the flag and opens the screen directly.
		if (hawkStorage.getOrDefault("com.jalmetix.zachranka.at.drameTec.termsOfUseAccepted", Boolean.FALSE))
			getView().openDrameTec();
		else getView().openExplanation();
	}
}
