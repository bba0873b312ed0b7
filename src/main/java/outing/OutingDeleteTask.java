/*
 * Deletes an outing on the server as a Completable. buildCompletable takes the token Single from
 * AuthManager and flat-maps it into a deleteOuting call built for the session's service config.
 * The response then passes through the auth error, body and response checking transformers, and
 * the result is dropped. setOutingAndSession must be called before the completable is built, since
 * the request reads both fields.
 */
package outing;

import app.deeplink.AppRegion;
import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.outing3.Outing2;
import app.sync.AuthManager;
import tasks.CompletableTask;
import com.jalmetix.zachranka.core.data.model.response.EmptyResponse;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.store.UserStore;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import api.ApiServiceFactory;

public class OutingDeleteTask extends CompletableTask {
    private Outing2 outing;
    private AppRegion session;
    AuthErrorTransformer errorHandler;
    ResultBodyTransformer responseMapper;
    NetworkResponseTransformer scheduler;
    UserStore store;
    ApiServiceFactory api;
    AuthManager authManager;


    @Override
    protected Completable buildCompletable() {
        // ignoreElement keeps only completion or error and discards the response value.
        return authManager.getToken().compose(this::deleteOutingWhenAuthorized).ignoreElement();
    }

    private SingleSource deleteOutingRequest(OAuthResponse tokenOk) throws Throwable {
        return api.createService(session.getServiceConfig(), tokenOk)
                .deleteOuting(outing.getId())
                .compose(errorHandler.authErrorTransformer(store))
                .compose(responseMapper.bodyTransformerWithDefault(EmptyResponse.create()))
                .compose(scheduler.checkResponseTransformer());
    }

    private SingleSource deleteOutingWhenAuthorized(Single<OAuthResponse> tokenSingle) {
        return tokenSingle.flatMap(this::deleteOutingRequest);
    }

    public OutingDeleteTask setOutingAndSession(Outing2 outing, AppRegion session) {
        this.outing = outing;
        this.session = session;
        return this;
    }

}
