/*
 * Wraps an ObservableSource as an Observable, rejecting a null source at once and passing the
 * result through the RxJava assembly hook.
 */
package app.rx;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;

/**
 * Observables factory
 */
public final class Observables {

    public static <T> Observable<T> wrap(ObservableSource<T> source) {
        Objects.requireNonNull(source, "source is null");
        return io.reactivex.rxjava3.plugins.RxJavaPlugins.onAssembly(new ObservableFromSource<>(source));
    }

}
