/*
 * Checks a radix through Kotlin's checkRadix, which returns it unchanged when it is 2 through 36
 * and otherwise throws IllegalArgumentException.
 */
package zk;

public final class a_2 {
    public static int a(int i) {
        return kotlin.text.CharsKt.checkRadix(i);
    }
}
