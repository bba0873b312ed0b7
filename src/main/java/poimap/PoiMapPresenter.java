/*
 * Drives a map screen that shows either one point of interest or all points of one category. The
 * constructor resolves the given ids through PoiStore. attach sets the title and starts a
 * 1.5-second timer that enables the location button once a location is known, or finishes the
 * screen when neither a POI nor a category was found. refresh loads the points to display and
 * requests location permission, and detachView stops the timer. The repository, location tracker
 * and resource helper fields are injected after construction and must be set before attach or
 * refresh.
 */
package poimap;

import android.app.Activity;

import app.deeplink.AppRegion;
import app.deeplink.UpdatePriority;
import permissions.ActivityDisposable;
import app.locator.list.NearbyListPresenter;
import app.location2.LocationTracker;
import app.mvp.TrackedPresenter;
import poi.PoiCategory;
import poi.PoiRegion;
import poi.PointOfInterest;
import app.resources.ResourceHelper;
import observers.ListObserver;
import observers.ResultObserver;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.store.PoiStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import ui.item.ItemInfo;

public class PoiMapPresenter extends TrackedPresenter<PoiMapView> {
    /**
     * Loads a category's points in loadPois; injected after construction.
     */
    NearbyListPresenter poiRepository;

    LocationTracker locationProvider;

    ResourceHelper addressFormatter;

    /**
     * Resolved POI when a poiId was given; it takes precedence over the category for the title and
     * makes onPoiSelected do nothing.
     */
    private final PointOfInterest singlePoi;
    private final PoiCategory poiGroup;
    /**
     * Points resolved from the extra id set and passed on with the category in loadPois; null when
     * no set was given.
     */
    private final Set<PoiRegion> poiIds;
    /**
     * Always 1 or 2; toggleMapType flips it.
     */
    private int mapType = 1;
    /**
     * Non-null only between a successful attach and detachView.
     */
    private Timer refreshTimer;
    private ActivityDisposable mapBehaviour;
    private List<PointOfInterest> pois = new ArrayList<>();

    /**
     * poiId, groupId and poiGroup may each be null, which skips that lookup and leaves the
     * matching field null; the HashSet parameter poiGroup shadows the field name and fills poiIds,
     * not the poiGroup field.
     */
    public PoiMapPresenter(PoiStore store, Integer poiId, Integer groupId, HashSet<Integer> poiGroup, AppRegion region) {
        singlePoi = poiId != null
            ? store.getPoiById(poiId, region)
            : null;

        this.poiGroup = groupId != null
            ? store.getCategoryById(groupId, region)
            : null;

        this.poiIds = poiGroup != null
            ? new HashSet<>(store.getPoisByIds(new ArrayList<>(poiGroup), region))
            : null;
    }

    /**
     * The category icon comes first; otherwise the first non-null icon among the single POI's
     * categories, else null.
     */
    private ItemInfo findFirstMarkerInfo() {
        if (poiGroup != null) {
            return poiGroup.getIcon();
        }

        if (singlePoi != null) {
            for (PoiCategory category : singlePoi.getCategories()) {
                ItemInfo marker = category.getIcon();
                if (marker != null) {
                    return marker;
                }
            }
        }

        return null;
    }

    /**
     * A category's points arrive asynchronously and are shown only if the view is still attached.
     * A single POI is shown at once under its first category with an icon, and nothing is shown if
     * no category has one.
     */
    private void loadPois() {
        if (poiGroup != null) {
            poiRepository.withArgs(poiGroup, poiIds, 0, null, null)
                .execute(new ListObserver<List<PointOfInterest>>() {
                    @Override
                    public void onNext(List<PointOfInterest> pointOfInterests) {
                        super.onNext(pointOfInterests);
                        if (isViewAttached()) {
                            pois = pointOfInterests;
                            getView().showPois(pois, poiGroup);
                        }
                    }
                });

        } else if (singlePoi != null) {
            PoiCategory category = null;
            for (PoiCategory t : singlePoi.getCategories()) {
                if (t.getIcon() != null) {
                    category = t;
                    break;
                }
            }

            if (isViewAttached() && category != null) {
                pois = Collections.singletonList(singlePoi);
                getView().showPois(pois, category);
            }
        }
    }

    /**
     * Timer.cancel drops the scheduled runs; the field is nulled because a cancelled Timer cannot
     * be scheduled again, so start must create a new one.
     */
    private void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    private void startRefreshTimer() {
        stopRefreshTimer();

        refreshTimer = new Timer();
        // Runs on the Timer's own thread every 1500 ms after an initial 1500 ms delay, so the view
        // work is posted to the activity's UI thread.
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            private void updateOnUiThread() {
                updateLocationButton();
            }

            @Override
            public void run() {
                PoiMapView view = getView();
                if (view != null) {
                    Activity activity = view.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(this::updateOnUiThread);
                    }
                }
            }
        }, 1500, 1500);
    }

    /**
     * Order: the single POI's title; an empty string when there is no category either; then the
     * string resource given by the icon's getCount value; else the category name.
     */
    private String resolveTitle() {
        if (singlePoi != null) {
            return singlePoi.getTitle();
        }

        if (poiGroup == null) {
            return "";
        }

        ItemInfo marker = poiGroup.getIcon();
        if (marker != null && marker.getCount() != null) {
            return addressFormatter.getString(marker.getCount());
        } else {
            return poiGroup.realmGet$name();
        }
    }

    /**
     * Only enables the button; nothing here disables it when the location is later lost.
     */
    private void updateLocationButton() {
        Location currentLocation = locationProvider.getCurrentLocation();

        if (currentLocation != null) {
            if (isViewAttached()) {
                getView().enableLocationButton();
            }
        }
    }

    @Override
    public void detachView() {
        stopRefreshTimer();
        super.detachView();
    }

    @Override
    protected UpdatePriority getTrackingType() {
        return UpdatePriority.HIGH;
    }

    /**
     * When neither a POI nor a category was resolved, the view is finished and no timer or
     * mapBehaviour is created.
     */
    public void attach(PoiMapView view) {
        super.attachView(view);

        if (singlePoi == null && poiGroup == null) {
            view.finish();
        } else {
            view.setTitleText(resolveTitle());
            updateLocationButton();
            startRefreshTimer();
            mapBehaviour = new ActivityDisposable(view.getActivity());
        }
    }

    public boolean hasNoSinglePoi() {
        return singlePoi == null;
    }

    /**
     * Permission is requested only while a view is attached, and the button is shown only on a
     * true result with the view still attached.
     */
    public void refresh() {
        loadPois();
        if (isViewAttached()) {
            locationProvider.requestLocationPermission(mapBehaviour)
                .subscribe(new ResultObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        super.onSuccess(aBoolean);
                        if (aBoolean && isViewAttached()) {
                            getView().showLocationButton();
                        }
                    }
                });
        }
    }

    public void centerOnLocation() {
        Location location = locationProvider.getCurrentLocation();
        if (isViewAttached() && location != null) {
            getView().centerMap(location.latitude(), location.longitude());
        }
    }

    /**
     * Ignored on the single-POI screen; otherwise the tapped point is shown with the category
     * icon.
     */
    public void onPoiSelected(PointOfInterest poi) {
        if (singlePoi != null) {
            return;
        }

        ItemInfo marker = findFirstMarkerInfo();
        if (isViewAttached() && marker != null) {
            getView().showPoi(poi, marker);
        }
    }

    public void toggleMapType() {
        if (isViewAttached()) {
            // Alternates between map type 1 and map type 2
            mapType = mapType == 1
                ? 2
                : 1;

            getView().setMapType(mapType);
        }
    }
}
