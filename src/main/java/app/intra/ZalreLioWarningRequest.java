/*
 * Obtains a token from AuthManager and flatMaps it into getZalreLioWarnings on a service built
 * from the region's service config and that token, then runs the reply through the auth error,
 * body and response check transformers. The constructor keeps offset, limit and region, and
 * injection through the app component fills the remaining fields. getExecutionScheduler hands
 * IoScheduler.get() to BasePresenter as its execution scheduler.
 */
package app.intra;

import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;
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

/**
 * Loads one page of mountain rescue warnings for a region. Offset and limit go to
 * getZalreLioWarnings unchanged, with no range check.
 */
public class ZalreLioWarningRequest extends BasePresenter<IntraListResponse<ZalreLioWarning>> {

    @Inject AuthErrorTransformer storeTransformer;
    @Inject NetworkResponseTransformer mainScheduler;
    @Inject ResultBodyTransformer ioScheduler;
    @Inject AuthManager authManager;
    @Inject ApiServiceFactory api;
    @Inject UserStore cacheStore;

    private final int offset;
    private final int limit;
    private final AppRegion session;

    public ZalreLioWarningRequest(AppRegion session, int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
        this.session = session;

        BaseApplication.getInstance().getAppComponent().injectZalreLioWarning(this);
    }

    @Override
    protected Single<IntraListResponse<ZalreLioWarning>> createSingle() {
        return authManager.getToken().compose(this::authorize);
    }

    private SingleSource authorize(Single<OAuthResponse> authTokenSingle) {
        return authTokenSingle.flatMap(this::fetchWarnings);
    }

    /**
     * Declared to throw Throwable so the reference fits RxJava 3's Function; on a token error this
     * method is never called and no warning request is made.
     */
    private SingleSource fetchWarnings(OAuthResponse response) throws Throwable {
        // compose order matters: the auth error step sees cacheStore and the raw reply before
        // bodyTransformer unwraps it and checkResponseTransformer checks it.
        return api.createService(session.getServiceConfig(), response)
                .getZalreLioWarnings(offset, limit)
                .compose(storeTransformer.authErrorTransformer(cacheStore))
                .compose(ioScheduler.bodyTransformer())
                .compose(mainScheduler.checkResponseTransformer());
    }

    @Override
    protected Scheduler getExecutionScheduler() {
        return IoScheduler.get();
    }
}
