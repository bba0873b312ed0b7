/*
 * Holds three values of independent types in public final fields, set once by the constructor.
 */
package util;

public class Triple<T, U, V> {
    public final T first;
    public final U second;
    public final V third;

    public Triple(T first, U second, V third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
