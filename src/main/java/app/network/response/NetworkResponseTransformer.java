/*
 * Builds a transformer that lets a NetworkResponse through only when its isResponseOk check
 * passes. Otherwise the stream becomes an error carrying a plain RuntimeException with no message.
 * Each emitted response is checked once, through flatMap.
 */
package app.network.response;

import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;

public class NetworkResponseTransformer {

    private static <T extends NetworkResponse> SingleSource<? extends T> checkResponse(T response) throws Throwable {
        if (response.isResponseOk()) {
            return Single.just(response);
        }
        return Single.error(new RuntimeException());
    }

    private static <T extends NetworkResponse> SingleSource<T> applyResponseCheck(Single<T> single) {
        return single.flatMap(NetworkResponseTransformer::checkResponse);
    }

    public <T extends NetworkResponse> SingleTransformer<T, T> checkResponseTransformer() {
        return single -> applyResponseCheck(single);
    }
}
