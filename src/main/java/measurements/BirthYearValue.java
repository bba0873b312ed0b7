/*
 * Stores the one Integer field, refusing null at construction, and bases equals, hashCode and
 * toString on it.
 */
package measurements;

abstract class BirthYearValue extends BirthYear {
    private final Integer value;

    BirthYearValue(Integer value) {
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override
    public Integer birthYear() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BirthYear) {
            BirthYear that = (BirthYear) o;
            // Compares against any BirthYear by number, so two instances holding 1990 are equal.
            return value.equals(that.birthYear());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        // For 1990 this gives "BirthYear{value=1990}".
        return "BirthYear{value=" + value + "}";
    }
}
