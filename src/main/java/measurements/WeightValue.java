/*
 * Holds the one non-null Integer and derives equals, hashCode and toString from it.
 */
package measurements;

abstract class WeightValue extends Weight {
    private final Integer value;

    WeightValue(Integer value) {
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override
    public Integer weight() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Weight) {
            Weight that = (Weight) o;
            // Any Weight holding the same number is equal, whatever its concrete class.
            return value.equals(that.weight());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal weights hash alike since every instance XORs the same constant.
        return value.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "Weight{value=" + value + "}";
    }
}
