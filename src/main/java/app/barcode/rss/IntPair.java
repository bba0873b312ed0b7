/*
 * Immutable pair of ints with value equality.
 */
package app.barcode.rss;

public class IntPair {
    private final int first;
    private final int second;

    public IntPair(int firstNumber, int secondNumber) {
        this.first = firstNumber;
        this.second = secondNumber;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getFirst() {
        return this.first;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof IntPair)) {
            return false;
        } else {
            IntPair that = (IntPair) o;
            return this.first == that.first && this.second == that.second;
        }
    }

    public final int hashCode() {
        // XOR gives (a, b) and (b, a) the same hash, and gives any (x, x) a hash of 0; equals
        // still tells these pairs apart.
        return this.first ^ this.second;
    }

    public final String toString() {
        // Formats the pair as first(second), so new IntPair(3, 7) prints 3(7).
        int tin = this.first;
        return tin + "(" + this.second + ')';
    }
}
