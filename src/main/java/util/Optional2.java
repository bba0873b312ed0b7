/*
 * Minimal optional holder: empty wraps null, of wraps a value and rejects null through
 * Objects.requireNonNull, and get returns the held value, or null when empty.
 */
package util;

import java.util.Objects;

public class Optional2<T> {
    private final T value;

    private Optional2() {
        this.value = null;
    }

    public static<T> Optional2<T> empty() {
        return new Optional2<T>();
    }

    public static<T> Optional2<T> of(T value) {
        return new Optional2<T>(value);
    }

    public T get() {
        return value;
    }

    private Optional2(T value) {
        Objects.requireNonNull(value);
        this.value = value;
    }
}
