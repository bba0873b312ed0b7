/*
 * Runs an update request as an RxJava Single of Outing2 on the IO scheduler. A token is taken from
 * AuthManager and then used to build a service from the request, which sends the update with the
 * request's identifier. The reply passes through three transformers in order. Unlike the create
 * task, no check step runs first.
 */
package drametec;

import base.BasePresenter;

import api.ApiServiceFactory;
import schedulers.IoScheduler;
import app.model2.DrameTecUpdate2;
import app.model.Outing2;
import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;

import com.jalmetix.zachranka.core.data.model.request.intra.DrameTecUpdate;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.store.UserStore;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Task for updating a guardian angel.
 */
public class DrameTecUpdateTask extends BasePresenter<Outing2> {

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
   * Set by withRequest, then read when the token arrives; if it is still null, updateAfterAuth
   * throws.
   */
  private DrameTecUpdate2 request;

  @Override
  protected Single<Outing2> createSingle() {
    // getToken() is called at once, when createSingle runs; the request is read only once the
    // token is emitted.
    return tokenStore.getToken().flatMap(this::updateAfterAuth);
  }

  @Override
  protected Scheduler getExecutionScheduler() {
    return IoScheduler.get();
  }

  public DrameTecUpdateTask withRequest(DrameTecUpdate2 request) {
    this.request = request;
    return this;
  }

  private SingleSource<Outing2> updateAfterAuth(OAuthResponse authResponse) {

    // The request supplies three things: the service settings via toRequest, the body via
    // DrameTecUpdate.init, and the path identifier. Each compose wraps the one before it, so the
    // order of the transformers holds.
    return accountApi.createService(request.toRequest(), authResponse)
            .updateDrameTec(DrameTecUpdate.init(request), request.getIdentifier())
            .compose(errorHandler.authErrorTransformer(preferences))
            .compose(sessionStore.bodyTransformer())
            .compose(scheduler.checkResponseTransformer());
  }
}
