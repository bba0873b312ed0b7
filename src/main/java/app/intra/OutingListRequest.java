/*
 * Loads one page of outings for a region. AuthManager's token is flatMapped into getOutings on a
 * service built from the region's service config and that token, then the reply goes through the
 * auth error transformer and the body transformer. The constructor keeps offset, limit and region
 * and then has the app component inject five dependencies.
 */
package app.intra;

import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.store.UserStore;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import javax.inject.Inject;

import app.outing3.Outing2;
import app.main.BaseApplication;
import app.network.response.AuthErrorTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;
import app.deeplink.AppRegion;

import schedulers.IoScheduler;

import api.ApiServiceFactory;

import base.BasePresenter;

public class OutingListRequest extends BasePresenter<IntraListResponse<Outing2>> {

    @Inject AuthErrorTransformer storeTransformer;
    @Inject ResultBodyTransformer ioScheduler;
    @Inject AuthManager authManager;
    @Inject ApiServiceFactory api;
    @Inject UserStore cacheStore;

    private final int offset;
    private final int limit;
    private final AppRegion session;

    public OutingListRequest(AppRegion session, int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
        this.session = session;
        BaseApplication.getInstance().getAppComponent().injectOutingList(this);
    }

    @Override
    protected Single<IntraListResponse<Outing2>> createSingle() {
        // If getToken errors, authorize's flatMap skips fetchOutings and the error passes straight
        // to the subscriber.
        return authManager.getToken().compose(this::authorize);
    }

    private SingleSource authorize(Single<OAuthResponse> oAuthResponseSingle) {
        return oAuthResponseSingle.flatMap(this::fetchOutings);
    }

    private SingleSource fetchOutings(OAuthResponse response) throws Throwable {
        // Offset and limit pass through unchanged; the chain ends at bodyTransformer, so unlike
        // the other list requests here no checkResponseTransformer step runs on the outings reply.
        return api.createService(session.getServiceConfig(), response)
                .getOutings(offset, limit)
                .compose(storeTransformer.authErrorTransformer(cacheStore))
                .compose(ioScheduler.bodyTransformer());
    }

    @Override
    protected Scheduler getExecutionScheduler() {
        return IoScheduler.get();
    }

}
