/*
 * Fetches one page of points of interest for a region. createSingle first gets an OAuth token from
 * authSource, then builds the region's API service with that token and requests getPoi(startIndex,
 * count). The response passes through auth error mapping, the body transformer and the response
 * check, in that order. Work runs on IoScheduler, and the dependencies are injected in the
 * constructor, so BaseApplication's component must exist before an instance is made.
 */
package app.poi;

import base.BasePresenter;

import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.store.UserStore;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import javax.inject.Inject;

import poi.PointOfInterest;

import app.main.BaseApplication;

import app.deeplink.AppRegion;

import api.ApiServiceFactory;

import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;

import app.sync.AuthManager;

import schedulers.IoScheduler;

public class PoiListUseCase extends BasePresenter<IntraListResponse<PointOfInterest>> {
    /**
     * startIndex and count are passed to getPoi unchanged.
     */
    private final int startIndex;
    private final int count;
    private final AppRegion region;

    @Inject
    ApiServiceFactory api;
    @Inject
    UserStore store;
    @Inject
    ResultBodyTransformer scheduler;
    @Inject
    NetworkResponseTransformer transformer;
    @Inject
    AuthErrorTransformer mapper;
    @Inject
    AuthManager authSource;


    public PoiListUseCase(AppRegion region, int startIndex, int count) {
        this.startIndex = startIndex;
        this.count = count;
        this.region = region;
        // Fields are injected inside the constructor, so they are set before createSingle can
        // run.
        BaseApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected Single<IntraListResponse<PointOfInterest>> createSingle() {
        return authSource.getToken()
                .compose(this::bindAuth);
    }

    private SingleSource<IntraListResponse<PointOfInterest>> loadPoi(OAuthResponse token) throws Throwable {
        // Each compose wraps the previous Single, so the auth error mapping runs before the body
        // transformer and the response check.
        return api.createService(region.getServiceConfig(), token)
                .getPoi(startIndex, count)
                .compose(mapper.authErrorTransformer(store))
                .compose(scheduler.bodyTransformer())
                .compose(transformer.checkResponseTransformer());
    }

    /**
     * flatMap makes the API call start only after a token is emitted, and a token error ends the
     * Single without calling the API.
     */
    private SingleSource<IntraListResponse<PointOfInterest>> bindAuth(Single<OAuthResponse> stave) {
        return stave.flatMap(this::loadPoi);
    }

    @Override
    protected Scheduler getExecutionScheduler() {
        return IoScheduler.get();
    }
}
