package zi;

import io.reactivex.rxjava3.core.r_2;

/**
 * Implementations supply an r_2 of T through b().
 */
public interface c_2<T> {
    r_2<T> b();
}
