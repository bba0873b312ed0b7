/*
 * Loads one page of areas for a region: the AuthManager token is flatMapped into a call on a
 * service built from the region's config and that token, then passed through auth error handling,
 * body unwrapping and a response check. The constructor sets offset, limit and region and then has
 * the app component fill the @Inject fields.
 */
package app.intra;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.store.UserStore;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import javax.inject.Inject;

import app.main.BaseApplication;
import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;
import app.deeplink.AppRegion;

import schedulers.IoScheduler;

import api.ApiServiceFactory;

import base.BasePresenter;

public class AreaListRequest extends BasePresenter<IntraListResponse<Area>> {

    @Inject AuthErrorTransformer storeTransformer;
    @Inject NetworkResponseTransformer mainScheduler;
    @Inject ResultBodyTransformer ioScheduler;
    @Inject AuthManager authManager;
    @Inject ApiServiceFactory api;
    @Inject UserStore cacheStore;

    private final int offset;
    private final int limit;
    private final AppRegion session;

    public AreaListRequest(AppRegion session, int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
        this.session = session;

        BaseApplication.getInstance().getAppComponent().injectAreaList(this);
    }

    @Override
    protected Single<IntraListResponse<Area>> createSingle() {
        // Passing the token Single to authorize means the fetch starts only once a token arrives;
        // a token error ends the chain with no area call.
        return authManager.getToken().compose(this::authorize);
    }

    private SingleSource authorize(Single<OAuthResponse> authTokenSingle) {
        return authTokenSingle.flatMap(this::fetchAreas);
    }

    private SingleSource fetchAreas(OAuthResponse response) throws Throwable {
        // Each compose wraps the stage before it, so the auth error step sees cacheStore and the
        // raw getAreas result before the body is unwrapped and checked.
        return api.createService(session.getServiceConfig(), response)
                .getAreas(offset, limit)
                .compose(storeTransformer.authErrorTransformer(cacheStore))
                .compose(ioScheduler.bodyTransformer())
                .compose(mainScheduler.checkResponseTransformer());
    }

    @Override
    protected Scheduler getExecutionScheduler() {
        return IoScheduler.get();
    }

}
