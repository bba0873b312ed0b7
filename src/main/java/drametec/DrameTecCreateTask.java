/*
 * Runs a create request as an RxJava Single of Outing2 on the IO scheduler. A check step first
 * runs: it may look up the request's options in AreaSyncManager and fail when no entry comes back.
 * A token is then taken from AuthManager, and the create call goes through a service built for the
 * request's endpoint and three response transformers. The request stored by withRequest is state
 * that every step reads, so it has to be set before subscription.
 */
package drametec;

import base.BasePresenter;

import api.ApiServiceFactory;
import schedulers.IoScheduler;
import app.model2.ResponseHolder;
import app.model.Outing2;
import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AreaSyncManager;
import app.sync.AuthManager;

import com.jalmetix.zachranka.core.data.model.request.intra.DrameTec;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.store.StoreRefresher;
import com.jalmetix.zachranka.core.data.store.UserStore;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.Collections;
import java.util.Map;

public class DrameTecCreateTask extends BasePresenter<Outing2> {

  /**
   * Automatically injected.
   */
  ApiServiceFactory accountApi;

  /**
   * Automatically injected.
   */
  UserStore preferences;

  /**
   * Automatically injected.
   */
  AuthManager tokenStore;

  /**
   * Automatically injected.
   */
  ResultBodyTransformer sessionStore;

  /**
   * Automatically injected.
   */
  NetworkResponseTransformer scheduler;

  /**
   * Automatically injected.
   */
  AuthErrorTransformer errorHandler;

  /**
   * Automatically injected.
   */
  StoreRefresher userRepository;

  /**
   * Automatically injected.
   */
  AreaSyncManager contactRepository;

  /**
   * Must be set with withRequest before subscription; createSingle and its steps read it.
   */
  private ResponseHolder request;

  @Override
  protected Single<Outing2> createSingle() {
    // Because of defer, lookupGuardian and its reads of request run at subscription. getToken()
    // itself is called as soon as createSingle runs, but its Single is subscribed only after the
    // check completes. A check error skips both the token and the create steps.
    return Completable.defer(this::lookupGuardian)
            .andThen(tokenStore.getToken()).flatMap(this::createAfterAuth);
  }

  @Override
  protected Scheduler getExecutionScheduler() {
    return IoScheduler.get();
  }

  /**
   * Stores the reference without copying it and returns this, so the call can be chained on a task
   * fresh from the factory.
   */
  public DrameTecCreateTask withRequest(ResponseHolder request) {
    this.request = request;
    return this;
  }

  private CompletableSource lookupGuardian() throws Throwable {
    // If needsRefresh gives true, the check passes at once. Otherwise the options are fetched as a
    // one-element list with the flag true, and the resulting map is judged by checkAlreadyLinked.
    return userRepository.needsRefresh(request.getOptions())
         ? Completable.complete()
         : contactRepository.fetch(Collections.singletonList(request.getOptions()), true)
         .flatMapCompletable(this::checkAlreadyLinked);
  }

  private CompletableSource checkAlreadyLinked(Map map) throws Throwable {
    // A key that is absent and a key mapped to null both fail with a bare Throwable that has no
    // message, and that error ends the whole Single.
    return map.get(request.getOptions()) != null ? Completable.complete() : Completable.error(new Throwable());
  }

  private SingleSource<Outing2> createAfterAuth(OAuthResponse authResponse) {
    // The body is built from the whole request by DrameTec.init. Each compose wraps the previous
    // result, so the three transformers apply in the order written, starting with the auth error
    // one, which is given preferences.
    return accountApi.createService(request.getEndpoint(), authResponse)
            .createDrameTec(DrameTec.init(request))
            .compose(errorHandler.authErrorTransformer(preferences))
            .compose(sessionStore.bodyTransformer())
            .compose(scheduler.checkResponseTransformer());
  }
}
