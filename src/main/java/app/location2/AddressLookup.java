/*
 * Wraps an Android Context and a HandlerHolder in an ObservableContext and returns addresses as an
 * Observable list. Each lookup passes the wrapper's context, language, coordinates and result
 * limit to GeocodeSearch.geocode.
 */
package app.location2;

import android.content.Context;
import android.location.Address;

import geocode.GeocodeSearch;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Locale;

import rx.ObservableContext;

public abstract class AddressLookup {
    protected final ObservableContext geocoder;

    /**
     * Uses a HandlerHolder from the builder's default settings.
     */
    public AddressLookup(Context context) { this(context, HandlerHolder.builder().build()); }
    public AddressLookup(Context context, HandlerHolder smsConfiguration) {
        geocoder = new ObservableContext(context, smsConfiguration);
    }

    public Observable<List<Address>> geocode(Locale language, double latitude, double longitude, int resultCountLimit) {
        return GeocodeSearch.geocode(geocoder.getContext(), language, latitude, longitude, resultCountLimit);
    }
}
