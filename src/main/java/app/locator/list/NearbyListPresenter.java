/*
 * Runs one nearby-points query against the store: withArgs records the category, region filter,
 * limit, user location and radius, and createObservable passes them to getFilteredPois, so
 * withArgs has to come first.
 */
package app.locator.list;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.store.PoiStore;

import tasks.SingleTask;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Set;

import poi.PointOfInterest;
import poi.PoiCategory;
import poi.PoiRegion;

public class NearbyListPresenter extends SingleTask<List<PointOfInterest>> {
	PoiStore store;


	private PoiCategory location;
	private Set<PoiRegion> filter;
	private Location userLocation;
	private Integer radius;
	private int limit;

	@Override
	protected Observable<List<PointOfInterest>> createObservable() {
		// Observable.just takes a finished value, so the store query runs when this method is
		// called, not at subscription; the third argument is always null.
		return Observable.just(store.getFilteredPois(location,filter,null,limit,userLocation,radius));
	}

	public NearbyListPresenter withArgs(PoiCategory location, Set<PoiRegion> filter, int limit,
			Location location1, Integer radius) {
		this.location=location;
		this.filter=filter;
		this.userLocation = location1;
		this.radius = radius;
		this.limit = limit;
		return this;
	}
}
