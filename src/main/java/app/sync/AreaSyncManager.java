/*
 * Registers the user and device with the server for several regions at once and collects the
 * answers per region. fetch gathers the user, a Device description and the default region's stored
 * areas. It obtains a token from AuthManager, then fetchAreas sends one postUser request per
 * region on the IO scheduler. Each request passes auth-error, body and response checks. Single.zip
 * waits for all of them; failures become empty results that mapResults drops. Only the default
 * region's answer updates the user store.
 */
package app.sync;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.NotificationStore;
import com.jalmetix.zachranka.core.data.store.StoreRefresher;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;
import app.model.IntraUser;
import app.model2.UserDetails;
import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import datetime.util.DateTimeConversions;
import playservices.PlayServicesUtils;
import retrofit2.adapter.rxjava3.Result;
import schedulers.IoScheduler;
import api.ApiServiceFactory;
import beltato.BeltaTo;
import util.Optional2;

public class AreaSyncManager {
	/**
	 * One BeltaTo per region from AppRegionStore, filled in the constructor; fetchAreas skips any
	 * region absent from this map.
	 */
	private final Map<AppRegion, BeltaTo<Result<IntraUser>>> loaders = new HashMap<>();
	Context                                              context;
	UserStore     userStore;
	NotificationStore notificationStore;
	DeviceInfo    deviceInfo;
	AreaRepository    areaRepository;
	AuthManager authManager;
	NetworkManager                                       networkManager;
	ApiServiceFactory                                 intraService;
	ResultBodyTransformer                                bodyTransformer;
	NetworkResponseTransformer                                  responseTransformer;
	AuthErrorTransformer                                 authErrorTransformer;
	StoreRefresher                                     refresher;

	public AreaSyncManager() {
		for (AppRegion area : AppRegionStore.allRegions()) {
			loaders.put(area, new BeltaTo<>());
		}
	}

	/**
	 * Pairs results[i] with areas.get(i), so the zipped singles must line up index for index with
	 * areas; for example, areas [A, B] with results [empty, user] gives the map {B: user}.
	 */
	private static Map mapResults(final List<AppRegion> areas, final Object[] results) throws Throwable {
		Map<AppRegion, IntraUser> map = new HashMap<>();
		for (int i = 0; i < results.length; i++) {
			Optional2<IntraUser> v = (Optional2<IntraUser>) results[i];
			// Empty values come from onErrorReturnItem in fetchAreas.
			if (v.get() == null) {
				//Remove failed results
				continue;
			}

			// Ignores any result beyond the number of regions.
			if (i < areas.size()) {
				map.put(areas.get(i), v.get());
			}
		}
		return map;
	}

	private static SingleSource toResponse(final IntraUser body) throws Throwable {
		return Single.just(Optional2.of(body));
	}

	private void handleResult(final AppRegion area, final IntraUser result) throws Throwable {
		// Other regions return here, so their answers never reach the user store.
		if (area != AppRegion.getDefault()) {
			return;
		}

		// A null area list keeps the stored notification areas, but the sync time below is still
		// updated.
		if (result.getAreas() != null) {
			userStore.setNotificationAreas(result.getAreas());
		}

		userStore.setLastSync(DateTimeConversions.now());
	}

	private SingleSource fetchAreas(final List<AppRegion> areas, final User user, final Device device, final List<Area> toAdd, boolean force, OAuthResponse accessToken) throws Throwable {
		ArrayList<Single<Optional2<IntraUser>>> singles = new ArrayList<>();
		for (int i = 0; i < areas.size(); i++) {
			AppRegion area = areas.get(i);
			// Every region's request carries the same areas, taken from the default region; only
			// the region differs.
			final UserDetails details = UserDetails.DEFAULT.withUser(user).withDevice(device).withAreas(toAdd).withRegion(area);
			BeltaTo<Result<IntraUser>> loader = loaders.get(area);
			if (loader != null) {
				// force or the refresher's per-region check sets the refresh flag in User.init.
				// Any error in this chain turns into an empty Optional2, so one failing region
				// never fails the zip.
				Single<Optional2<IntraUser>> syncRequest = loader.applyTimeout(intraService.createService(details.toRequest(), accessToken)
						.postUser(com.jalmetix.zachranka.core.data.model.request.intra.User.init(details, force || refresher.needsRefresh(area))))
						.compose(authErrorTransformer.authErrorTransformer(userStore))
						.compose(bodyTransformer.bodyTransformer())
						.compose(responseTransformer.checkResponseTransformer())
						.doOnSuccess(result -> handleResult(area, result))
						.subscribeOn(IoScheduler.get())
						.flatMap(AreaSyncManager::toResponse)
						.onErrorReturnItem(Optional2.empty());
				singles.add(syncRequest);
			}
		}
		// Results arrive in the order of singles. If no region had a loader, singles is empty and
		// RxJava's zip signals NoSuchElementException.
		return Single.zip(singles, (results) -> mapResults(areas, results));
	}

	private SingleSource onFetch(final List<AppRegion> allAreas, final User user, final Device device, List<Area> toAdd, boolean force, Single<OAuthResponse> token) {
		// Requests are built only after the token arrives, so all regions share the same access
		// token.
		return token.flatMap(token1 -> fetchAreas(allAreas, user, device, toAdd, force, token1));
	}

	/**
	 * Always includes the default region and adds others only when the refresher says they need
	 * refreshing. force is false, so each request's refresh flag comes from needsRefresh alone.
	 */
	public Single<Map<AppRegion, IntraUser>> fetchAll() {
		final List<AppRegion> areas = new ArrayList<>();
		for (AppRegion area : AppRegionStore.allRegions()) {
			if (area == AppRegion.getDefault() || refresher.needsRefresh(area)) {
				areas.add(area);
			}
		}

		return fetch(areas, false);
	}

	public Single<Map<AppRegion, IntraUser>> fetch(List<AppRegion> allAreas, boolean force) {
		// The user, device and areas are captured when fetch is called, not when the returned
		// Single is subscribed.
		final User user = userStore.getUser();

		// The last argument is GMS when Play Services is available, otherwise HMS.
		final Device device = Device.init(deviceInfo, networkManager.getNetworkType(), PlayServicesUtils.isPlayServicesAvailable(context) ? "GMS" : "HMS");
		List<Area> toAdd = areaRepository.getAreas(AppRegion.getDefault());
		// compose hands the token Single itself to onFetch, which flatMaps it.
		return authManager.getToken().compose(token -> onFetch(allAreas, user, device, toAdd, force, token));
	}
}
