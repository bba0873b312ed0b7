/*
 * Creates or updates an outing on the server, then caches the result. createSingle chains these
 * steps: make sure user data for the request's region is present, fetching it if needed; get a
 * token from settingsStore; send the request through a service built for that token; and pass the
 * reply through three compose transformers. On success it confirms the outing in cacheStore and
 * refreshes all regions. The work runs on the IO scheduler, and setOutingRequest plus every
 * injected field must be set before subscription.
 */
package app.outing2;

import app.deeplink.AppRegion;
import app.model.IntraUser;
import app.model2.OutingUpdate;
import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.outing3.Outing2;
import app.sync.AreaSyncManager;
import app.sync.AuthManager;

import base.BasePresenter;
import observers.CompletableObserver;
import observers.ResultObserver;

import com.jalmetix.zachranka.core.data.api.BaseIntraService;
import com.jalmetix.zachranka.core.data.model.request.intra.Outing;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.store.OutingRepository;
import com.jalmetix.zachranka.core.data.store.StoreRefresher;
import com.jalmetix.zachranka.core.data.store.UserStore;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.Collections;
import java.util.Map;

import api.ApiServiceFactory;

public class OutingPresenter extends BasePresenter<Outing2> {

    /**
     * Must be set through setOutingRequest before createSingle. Every step reads its region, and
     * sendOuting reads the rest.
     */
    private OutingUpdate outingRequest;

    ApiServiceFactory intraServiceFactory;

    ResultBodyTransformer tokenProvider;

    NetworkResponseTransformer outingSyncer;

    AuthErrorTransformer locationSource;

    AuthManager settingsStore;

    UserStore outingStore;

    OutingRepository cacheStore;

    StoreRefresher userStore;

    AreaSyncManager analyticsTracker;

    /**
     * Succeeds only if the fetched map holds a user for the request's region; otherwise the chain
     * errors before any token is fetched or request is sent.
     */
    private CompletableSource checkContactsAvailable(Map<AppRegion, IntraUser> users) throws Throwable {
        if (users.get(outingRequest.getRegion()) != null) {
            // everything good, user exists for outing region, continue
            return io.reactivex.rxjava3.core.Completable.complete();
        } else {
            // user does not exist for outing region, fail
            return io.reactivex.rxjava3.core.Completable.error(new Throwable());
        }
    }

    private CompletableSource ensureContactsLoaded() throws Throwable {
        // When needsRefresh returns false, only this region is fetched, with true as the second
        // argument, and then checked; when it returns true, the step completes at once without a
        // fetch.
        if (!userStore.needsRefresh(outingRequest.getRegion())) {
            // if store is out of date try to refresh data now
            return analyticsTracker.fetch(Collections.singletonList(outingRequest.getRegion()), true)
                    .flatMapCompletable(this::checkContactsAvailable);
        } else {
            // if store is up to date, we have latest user for region
            return io.reactivex.rxjava3.core.Completable.complete();
        }
    }

    /**
     * isUpdating chooses between updating by the existing outing's id and creating a new one; both
     * build the body with Outing.init from the same request. The transformers then run in order:
     * auth error handling with outingStore, body extraction, then the response check.
     */
    private SingleSource sendOuting(OAuthResponse token) throws Throwable {
        BaseIntraService outingService = intraServiceFactory.createService(outingRequest.toRequest(), token);
        return (outingRequest.isUpdating()
                ? outingService.updateOuting(outingRequest.getOuting().getId(), Outing.init(outingRequest))
                : outingService.createOuting(Outing.init(outingRequest)))
                .compose(locationSource.authErrorTransformer(outingStore))
                .compose(tokenProvider.bodyTransformer())
                .compose(outingSyncer.checkResponseTransformer());
    }

    private SingleSource<Outing2> submitOuting(Single<OAuthResponse> oAuthResponseSingle) {
        // Applied through compose, so the send call is made only once the token Single emits.
        return oAuthResponseSingle.flatMap(this::sendOuting);
    }

    /**
     * Runs as a side effect of success: the outing is emitted whether or not confirmOuting or the
     * later fetchAll succeed, and neither is awaited.
     */
    private void saveAndRefresh(Outing2 outing) throws Throwable {
        cacheStore.confirmOuting(outing, outingRequest.getRegion())
                .subscribe(new CompletableObserver() {
                    // fetchAll starts only after confirmOuting completes, and its result goes to
                    // an empty observer.
                    @Override
                    public void onComplete() {
                        // update outing user
                        analyticsTracker.fetchAll()
                                .subscribe(new ResultObserver<Map<AppRegion, IntraUser>>() {});
                    }
                });
    }

    @Override
    protected Single<Outing2> createSingle() {
        // defer makes ensureContactsLoaded read outingRequest and the store at subscription time,
        // not when createSingle is called.
        return io.reactivex.rxjava3.core.Completable.defer(this::ensureContactsLoaded)
                .andThen(settingsStore.getToken())
                .compose(this::submitOuting)
                .doOnSuccess(this::saveAndRefresh);
    }

    @Override
    protected Scheduler getExecutionScheduler() {
        // Network and store calls run on the IO scheduler, off the calling thread.
        return schedulers.IoScheduler.get();
    }

    public OutingPresenter setOutingRequest(OutingUpdate outingRequest) {
        this.outingRequest = outingRequest;
        return this;
    }
}
