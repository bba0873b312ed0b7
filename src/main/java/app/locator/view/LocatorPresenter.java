/*
 * Drives the locator screen for one point category in a region. takeView attaches the view, sets
 * the title, starts a timer that rechecks the user's position every 1.5 seconds on the UI thread,
 * and asks the NearbyListPresenter for nearby points once the category is known. When nothing is
 * cached or the store says an update is due, fetchStations reloads points on the IO scheduler and
 * loadCache then re-reads the category and repeats the nearby query.
 */
package app.locator.view;

import android.app.Activity;

import permissions.ActivityDisposable;
import app.deeplink.AppRegion;
import app.deeplink.UpdatePriority;
import app.location2.LocationTracker;
import app.locator.list.NearbyListPresenter;
import mainthread.MainScheduler;
import app.mvp.TrackedPresenter;
import app.resources.ResourceHelper;
import observers.ListObserver;
import observers.ResultObserver;
import schedulers.IoScheduler;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.store.PoiStore;

import eu.jalmetix.notruf.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import poi.PointOfInterest;
import poi.PoiCategory;

import ui.item.ItemInfo;

public class LocatorPresenter extends TrackedPresenter<LocatorView> {

	private final AppRegion region;

	ResourceHelper settings;

	NearbyListPresenter nearbyPresenter;

	LocationTracker timeProvider;

	private ActivityDisposable rxSubscription;

	private Timer refreshTimer;

	PoiStore store;
	private Location lastLocation;

	int categoryId;

	private PoiCategory cachedResult;

    /**
     * Uses the store parameter because the store and categoryId fields are only set by injection
     * after construction; cachedResult may be null here.
     */
    public LocatorPresenter(PoiStore store, int categoryId,
			AppRegion region) {
		this.cachedResult = store.getCategoryById(categoryId,region);
		this.region = region;
	}


    private ItemInfo currentItem() {
		// Without a cached category, falls back to the icon looked up from the region and
		// categoryId.
		return cachedResult!=null?cachedResult.getIcon():PoiCategory.iconFor(region, categoryId);
	}

	private void loadCache() throws Throwable {
        // Only a missing category is re-read; a found one keeps its cached value.
        if(this.cachedResult==null) {
            cachedResult = store.getCategoryById(categoryId, region);
            if (isViewAttached() && this.cachedResult!=null) {
       		   getView().setLoading(true);
				getView().setEmpty(true);
            }
        }

        requestNearby();


        if(isViewAttached())
			 getView().setRefreshing(false);
		}

	private void  requestNearby() {
		if (this.cachedResult==null) return;
		nearbyPresenter.cancel();
		// Cancels any earlier query before starting one with the current lastLocation; the filter
		// is null, the limit 0 and the radius 100.
		nearbyPresenter.withArgs(cachedResult,null,0,lastLocation,100)
			    .execute(new ListObserver<List<PointOfInterest>>() {
					@Override
					public void onNext(List<PointOfInterest> pointOfInterests) {
						super.onNext(pointOfInterests);
						if(isViewAttached()) getView().showStations(pointOfInterests);
					}

				});
	}


	private void startRefreshTimer(){
		stopRefreshTimer();
		refreshTimer = new Timer();
		// First tick after 1500 ms, then every 1500 ms; stopping first keeps a single timer alive.
		refreshTimer.scheduleAtFixedRate(
				new TimerTask() {
					private void onTick() {
							refreshLocation();
					}

					@Override
					public void run() {
						// Runs on the timer thread, so the tick is posted to the UI thread, and
						// skipped while no view or activity is present.
						LocatorView view = getView();
						if(view!=null) {
							Activity activity = view.getActivity();
							if(activity!=null)
							activity.runOnUiThread(this::onTick);
							}
					}
				}, 1500, 1500);
	}

	private void stopRefreshTimer(){
		if(refreshTimer != null) {
			refreshTimer.cancel();
			refreshTimer = null;
		}
	}

	private String buildTitle() {
		ItemInfo ii = currentItem();
		if(ii!=null)
			return settings.getString(ii.getCount());
		return settings.getString(R.string.tabbar_locator);
	}

	/**
	 * Fetches the stations from the store and reloads the cached category afterwards
	 * @param showLoading Whether to show the refreshing indicator
	 */
	private void fetchStations(boolean showLoading) {

		if (isViewAttached() && showLoading) {
			getView().setRefreshing(true);
		}

		// showLoading is forwarded to the store; the emitted list is ignored, and loadCache runs
		// once the stream ends, fails or is disposed, reading results back from the store.
		store.observePois(region,showLoading)
				.subscribeOn(IoScheduler.get())
				.observeOn(MainScheduler.get())
				.doFinally(this::loadCache)
				.subscribe(new ResultObserver<List<PointOfInterest>>() {
				});
	}

	private void refreshLocation() {
		Location currentLocation = timeProvider.getCurrentLocation();
		// Example: a new fix under 100 away by distanceTo keeps lastLocation and skips the query;
		// the first call, with lastLocation null, always queries.
		if (lastLocation != null && currentLocation != null
				&& lastLocation.distanceTo(currentLocation) < 100) {
			return;
		}
		lastLocation = timeProvider.getCurrentLocation();
		requestNearby();
	}

	@Override
	public void detachView() {
		// Stopped before detaching so no further position checks run.
		stopRefreshTimer();
		super.detachView();

	}

	@Override
	protected UpdatePriority getTrackingType() {
		return UpdatePriority.HIGH;
	}

	public void takeView(LocatorView view) {
		super.attachView(view);
		view.setTitle(buildTitle());
		refreshLocation();
		startRefreshTimer();
		view.setLoading(cachedResult != null);
		view.setEmpty(cachedResult != null);
		rxSubscription=new ActivityDisposable(view.getActivity());

		timeProvider.requestLocationPermission(rxSubscription)
				.subscribe(new ResultObserver<Boolean>(){
				});

		requestNearby();

		// The refreshing indicator is shown only on a first load, when no category was cached.
		if(cachedResult==null || store.isUpdateDue(region)) {
			fetchStations(cachedResult==null);
		}
	}

	public void openDetails() {
		ItemInfo item = currentItem();
		if(item==null) return;
		if (isViewAttached()) {
			getView().showDetails(item);
		}
	}

	public void showResult() {
		if(cachedResult==null) return;
		if (isViewAttached()) {
			getView().openMap(cachedResult,region);
		}
	}

	public void selectStation(PointOfInterest station) {
		ItemInfo item = currentItem();
		if (isViewAttached() && item!=null) {
			getView().showStationDetails(station, item);
		}
	}
}
