/*
 * Resolves a text query to a list of geocode results. A list already returned for the same query
 * comes from memory; otherwise an auth token is fetched and the maps geocode endpoint is called.
 * fetchGeocode checks the cache, fetchWithSession chains the token into requestGeocode, and
 * requestGeocode stores each successful list back into the shared cache.
 */
package geocode;

import com.jalmetix.zachranka.core.data.model.request.intra.MapsGeocode;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;
import com.jalmetix.zachranka.core.data.store.UserStore;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.HashMap;
import java.util.List;

import app.model2.MapsGeocode2;
import app.network.response.AuthErrorTransformer;
import app.network.response.ResultBodyTransformer;
import app.sync.AuthManager;
import locale.LocaleProvider;
import api.ApiServiceFactory;

public class GeocodeRepository {
    ApiServiceFactory api;
    UserStore store;
    AuthManager session;
    ResultBodyTransformer executor;
    AuthErrorTransformer threads;

    /**
     * Keyed by the query string alone, so a later call with the same query but a different src
     * gets the first stored list. Failed requests store nothing, while an empty list is stored
     * like any other.
     */
    private final HashMap<String, List<GeocodeResult>> cache = new HashMap<>();


    private void cacheResult(String query, List result) throws Throwable {
        cache.put(query, result);
    }

    /**
     * The request carries the query, the current language code and src. The auth-error step is
     * applied before the body step, and caching happens only after both succeed.
     */
    private SingleSource requestGeocode(String query, int src, OAuthResponse token) throws Throwable {
        MapsGeocode2 model = MapsGeocode2.create(query, LocaleProvider.getInstance().getLanguageCode(), src);
        return api.createService(model.toRequest(), token).mapsGeocode(MapsGeocode.init(model))
                .compose(threads.authErrorTransformer(store))
                .compose(executor.bodyTransformer())
                .doOnSuccess(list -> cacheResult(query, (List<GeocodeResult>)list));
    }

    private SingleSource fetchWithSession(String query, int src, Single token) {
        return token.flatMap(oAuthResponse -> requestGeocode(query, src, (OAuthResponse) oAuthResponse));
    }

    /**
     * Always uses src 5.
     */
    public Single<List<GeocodeResult>> getGeocode(String query) {
        return fetchGeocode(query, 5);
    }

    public Single<List<GeocodeResult>> fetchGeocode(String query, int src) {
        // Results already resolved for this query are served from the cache
        List<GeocodeResult> result = cache.get(query);
        if (result != null) {
            return Single.just(result);
        }
        // The lambda receives the token Single itself and defers the request until that Single
        // emits a token.
        return session.getToken().compose(token -> fetchWithSession(query, src, token));
    }
}
