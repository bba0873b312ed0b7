package attribute;

/**
 * POI attributes the psychosocial support search reads, by the attribute id of the POI data: the
 * kinds of support a place offers, and the lowest and highest age it serves.
 */
public enum AttributeType {
    SUPPORT_TYPE(1),
    AGE_FROM(2),
    AGE_TO(3);

    private final int id;

    AttributeType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
