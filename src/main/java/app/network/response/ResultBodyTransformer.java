package app.network.response;

import io.reactivex.rxjava3.core.a0_2;
import io.reactivex.rxjava3.core.e0_2;
import io.reactivex.rxjava3.core.f0_2;

import retrofit2.Response;
import retrofit2.adapter.rxjava3.Result;

public class ResultBodyTransformer {

    // Unwraps the body of a successful response; an empty body falls back to the default value if one is given
    private static <T> e0_2<? extends T> resolveResult(T defaultValue, Result<T> result) throws Throwable {
        // An error is passed on only when error() is non-null; otherwise the response check below
        // decides.
        if (result.isError() && result.error() != null) {
            return a0_2.m(result.error());
        }
        final Response<T> response = result.response();
        // Non-2xx responses and a missing response both end in the message-less RuntimeException
        // at the bottom.
        if (response != null && response.isSuccessful()) {
            if (response.body() != null) {
                return a0_2.r(response.body());
            } else if (defaultValue != null) {
                return a0_2.r(defaultValue);
            } else {
                return a0_2.m(new RuntimeException());
            }
        }
        return a0_2.m(new RuntimeException());
    }

    private static <T> e0_2<T> applyResultResolution(T defaultValue, a0_2<Result<T>> single) {
        return single.o(result -> resolveResult(defaultValue, result));
    }

    public <T> f0_2<Result<T>, T> bodyTransformer() {
        // With a null default, a successful response with an empty body fails instead of emitting.
        return bodyTransformerWithDefault(null);
    }

    public <T> f0_2<Result<T>, T> bodyTransformerWithDefault(T defaultValue) {
        return single -> applyResultResolution(defaultValue, single);
    }
}
