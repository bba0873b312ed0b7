package position;

/**
 * Stores the title, rejects null at construction, and defines equals, hashCode and toString from
 * the title alone. Any PositionInfo with an equal title counts as equal.
 */
abstract class TitledPositionInfo extends PositionInfo {

    private final String title;

    TitledPositionInfo(String title) {
        if (title == null) {
            throw new NullPointerException("Null title");
        } else {
            this.title = title;
        } // end if
    }

    @Override
    public String title() {
        return this.title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Accepts any PositionInfo implementation, not only this class, and compares only the
        // titles.
        if (o instanceof PositionInfo) {
            PositionInfo that = (PositionInfo) o;
            return (this.title.equals(that.title()));
        } // end if
        return false;
    }

    @Override
    public int hashCode() {
        // Computes (1 * 1000003) ^ title.hashCode(), so instances with equal titles hash the same,
        // which matches equals.
        int h = 1;
        h *= 1000003;
        h ^= this.title.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "PositionInfo{"
                + "title=" + title + "}";
    }
}
