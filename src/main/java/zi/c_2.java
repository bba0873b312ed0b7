package zi;

import io.reactivex.rxjava3.core.Observable;

/**
 * Implementations supply an Observable of T through b().
 */
public interface c_2<T> {
    Observable<T> fuseToObservable();
}
