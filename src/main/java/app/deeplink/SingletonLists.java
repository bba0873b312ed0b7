/*
 * Builds a one-element unmodifiable list; a null element throws NullPointerException.
 */
package app.deeplink;

import java.util.List;

public final class SingletonLists {
    public static <T> List<T> of(T t) {
        return UnmodifiableLists.of(t);
    }
}
