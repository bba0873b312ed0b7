package app.rx;

import ci.d_2;
import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;

/**
 * Observables factory
 */
public final class Observables {

    public static <T> Observable<T> wrap(d_2<T> source) {
        // A null source fails here at wrap time, not later on subscribe.
        Objects.requireNonNull(source, "source is null");
        return io.reactivex.rxjava3.plugins.RxJavaPlugins.o(new ObservableFromSource<>(source));
    }

}
