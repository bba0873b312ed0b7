/*
 * Keeps the single non-null Integer and derives equals, hashCode and toString from it.
 */
package measurements;

abstract class HeightValue extends Height {
    private final Integer value;

    HeightValue(Integer value) {
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override
    public Integer height() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Height) {
            Height that = (Height) o;
            // Any Height with the same number is equal, whatever its concrete class.
            return value.equals(that.height());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal heights give equal hashes because each XORs the same constant.
        return value.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "Height{value=" + value + "}";
    }
}
