package app.network.response;

import com.jalmetix.zachranka.core.data.model.response.NetworkResponse;

import io.reactivex.rxjava3.core.a0_2;
import io.reactivex.rxjava3.core.e0_2;
import io.reactivex.rxjava3.core.f0_2;

public class NetworkResponseTransformer {

    private static <T extends NetworkResponse> e0_2<? extends T> checkResponse(T response) throws Throwable {
        if (response.isResponseOk()) {
            return a0_2.r(response);
        }
        // Built with no message or cause, so callers only learn that isResponseOk() returned
        // false.
        return a0_2.m(new RuntimeException());
    }

    private static <T extends NetworkResponse> e0_2<T> applyResponseCheck(a0_2<T> single) {
        return single.o(NetworkResponseTransformer::checkResponse);
    }

    /**
     * The output keeps the same NetworkResponse subtype as the input.
     */
    public <T extends NetworkResponse> f0_2<T, T> checkResponseTransformer() {
        return single -> applyResponseCheck(single);
    }
}
