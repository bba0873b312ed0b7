/*
 * Supplies OAuth access tokens for API calls and lets callers of one instance share a single
 * in-flight request. getToken returns the stored token while its access token is valid. Otherwise
 * it starts or reuses a cached Single that tries a refresh-token grant when the stored refresh
 * token is valid and falls back to an implicit grant. Success saves the token in the user store,
 * an error clears it, and either way the pending Single is released.
 */
package app.sync;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.common.Device;
import com.jalmetix.zachranka.core.data.model.request.intra.AuthInfo;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DeviceInfo;
import com.jalmetix.zachranka.core.data.store.UserStore;
import com.jalmetix.zachranka.core.helpers.network.NetworkManager;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import playservices.PlayServicesUtils;
import retrofit2.adapter.rxjava3.Result;
import app.network.response.ResultBodyTransformer;
import api.ApiServiceFactory;

public class AuthManager {
	Context          context;
	UserStore        userStore;
	DeviceInfo sessionStore;
	NetworkManager networkManager;
	/**
	 * Set by getToken and cleared by doFinally once that request terminates or is disposed.
	 */
	private Single<OAuthResponse> pendingToken;
	ApiServiceFactory intraService;
	ResultBodyTransformer                              repository;

	/**
	 * The device uuid is computed when this method runs, but the request is only sent once the
	 * returned Single is subscribed.
	 */
	private Single<Result<OAuthResponse>> requestImplicitToken() {
		return intraService.createAuthService().postAuthToken(
				AuthInfo.create("implicit",
						"YOUR_CLIENT_ID",
						Device.init(sessionStore, networkManager.getNetworkType(), PlayServicesUtils.isPlayServicesAvailable(context) ? "GMS" : "HMS").uuid(),
						null
				));
	}

	private Single<Result<OAuthResponse>> requestRefreshToken(final String refreshToken) {
		return intraService.createAuthService().postAuthToken(
				AuthInfo.create(
						"refresh_token", "YOUR_CLIENT_ID", Device.init(sessionStore, networkManager.getNetworkType(), PlayServicesUtils.isPlayServicesAvailable(context) ? "GMS" : "HMS").uuid(), refreshToken));
	}

	/**
	 * Success means no error and either no HTTP response or a successful one; otherwise the
	 * implicit-grant Single takes its place, so, for example, a 401 from the refresh grant leads
	 * to an implicit grant.
	 */
	private static SingleSource checkAuthResult(final Single<Result<OAuthResponse>> implicitToken, final Result<OAuthResponse> body) throws Throwable {
		if (!body.isError() && (body.response() == null || body.response().isSuccessful())) {
			//Token obtained
			return Single.just(body);
		}

		return implicitToken;
	}

	private static SingleSource chainAuthResult(final Single<Result<OAuthResponse>> implicitToken, final Single<Result<OAuthResponse>> authResult) {
		return authResult.flatMap(body -> checkAuthResult(implicitToken, body));
	}

	private SingleSource<OAuthResponse> obtainToken(final User user) throws Throwable {
		final Single<Result<OAuthResponse>> implicitToken = requestImplicitToken();
		// Besides unsuccessful results, errors from the refresh request also fall back to the
		// implicit grant, and the body transformer runs on whichever result wins.
		if (user.intraOAuth() != null && user.intraOAuth().isRefreshTokenValid()) {
			return requestRefreshToken(user.intraOAuth().refreshToken)
					.compose(body -> chainAuthResult(implicitToken, body))
					.onErrorResumeWith(implicitToken)
					.compose(repository.bodyTransformer());
		}
		else {
			return implicitToken.compose(repository.bodyTransformer());
		}
	}

	private void storeToken(final OAuthResponse token) throws Throwable {
		userStore.setIntraOAuth(token);
	}

	private void clearStoredToken(final Throwable error) throws Throwable {
		// Any failure wipes the stored token, so the next getToken cannot reuse it.
		userStore.setIntraOAuth(null);
	}

	private void clearPending() throws Throwable {
		pendingToken = null;
	}

	public Single<OAuthResponse> getToken() {
		final User user = userStore.getUser();
		// A valid access token is returned without any network call.
		if (user.intraOAuth() != null && user.intraOAuth().isAccessTokenValid()) {
			return Single.just(user.intraOAuth());
		}

		// Reusing the pending Single lets overlapping callers share one request; cache replays its
		// outcome to every subscriber.
		Single<OAuthResponse> pending = pendingToken;
		if (pending == null) {
			// defer postpones obtainToken until subscription, so nothing is requested if no caller
			// subscribes.
			pending = Single.defer(() -> obtainToken(user))
					.doOnSuccess(this::storeToken)
					.doOnError(this::clearStoredToken)
					.doFinally(this::clearPending)
					.cache();
			pendingToken = pending;
		}
		return pending;
	}
}
