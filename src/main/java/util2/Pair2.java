/*
 * Holds two nullable values and compares, hashes and prints them by content.
 */
package util2;

public class Pair2<F, S> {
    public F first;
    public S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    private boolean equalsNullable(Object p1, Object p2) {
        return (p1 == p2 || (p1 != null && p1.equals(p2)));
    }

    @Override
    public boolean equals(Object o) {
        // Any Pair2 matches regardless of type arguments; a null half equals only a null half.
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2 p = (Pair2) o;
        return equalsNullable(p.first, first) && equalsNullable(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR makes swapped pairs collide, and equal halves hash to 0: ("a","a") gives 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" +
                first + " " + second +
                "}";
    }
}
