/*
 * Copies the elements into a new list and wraps it read-only, so later changes to the argument
 * array do not show through. A null element throws NullPointerException, and no arguments give an
 * empty list.
 */
package app.deeplink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class UnmodifiableLists {
    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        List<T> list = new ArrayList<>(elements.length);
        for (T e : elements) {
            list.add(Objects.requireNonNull(e));
        }
        return Collections.unmodifiableList(list);
    }
}
