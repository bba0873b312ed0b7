/*
 * Wraps a Retrofit Result stream in a transformer that clears the user's stored OAuth token when a
 * response comes back with status 401 or 403. The public method builds the transformer, which runs
 * each result through the check with flatMap and re-emits it, so callers still receive the
 * original result.
 */
package app.network.response;

import com.jalmetix.zachranka.core.data.store.UserStore;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

import retrofit2.Response;
import retrofit2.adapter.rxjava3.Result;

public class AuthErrorTransformer {

    // Drops the stored OAuth token when the server answers 401 or 403; the result itself passes through unchanged
    private static <T> SingleSource<Result<T>> handleAuthError(UserStore userStore, Result<T> result) throws Throwable {
        final Response response = result.response();
        // A null response means the call failed before any HTTP status arrived, so the token is
        // left alone.
        if (response != null && (response.code() == 401 || response.code() == 403)) {
            userStore.setIntraOAuth(null);
        }

        return Single.just(result);
    }

    private static <T> SingleSource<Result<T>> applyAuthErrorHandling(final UserStore userStore, Single<Result<T>> single) {
        return single.flatMap(result -> handleAuthError(userStore, result));
    }

    public <T> SingleTransformer<Result<T>, Result<T>> authErrorTransformer(final UserStore userStore) {
        return single -> applyAuthErrorHandling(userStore, single);
    }
}
