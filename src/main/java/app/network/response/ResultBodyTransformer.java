/*
 * Turns a stream of Retrofit Result values into the response body itself, and maps every failure
 * case to a Single error. bodyTransformer is bodyTransformerWithDefault with a null default, so
 * with it an empty successful body becomes an error rather than a value.
 */
package app.network.response;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

import retrofit2.Response;
import retrofit2.adapter.rxjava3.Result;

public class ResultBodyTransformer {

    // Unwraps the body of a successful response; an empty body falls back to the default value if one is given
    private static <T> SingleSource<? extends T> resolveResult(T defaultValue, Result<T> result) throws Throwable {
        // A network or conversion failure carries its own throwable, which is passed on unchanged.
        if (result.isError() && result.error() != null) {
            return Single.error(result.error());
        }
        final Response<T> response = result.response();
        if (response != null && response.isSuccessful()) {
            if (response.body() != null) {
                return Single.just(response.body());
            } else if (defaultValue != null) {
                return Single.just(defaultValue);
            } else {
                return Single.error(new RuntimeException());
            }
        }
        // A non-2xx status, or a result with neither a response nor an error, ends here as a
        // RuntimeException with no message.
        return Single.error(new RuntimeException());
    }

    private static <T> SingleSource<T> applyResultResolution(T defaultValue, Single<Result<T>> single) {
        return single.flatMap(result -> resolveResult(defaultValue, result));
    }

    public <T> SingleTransformer<Result<T>, T> bodyTransformer() {
        return bodyTransformerWithDefault(null);
    }

    public <T> SingleTransformer<Result<T>, T> bodyTransformerWithDefault(T defaultValue) {
        return single -> applyResultResolution(defaultValue, single);
    }
}
