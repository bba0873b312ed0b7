package catalog;

/**
 * The data type a POI attribute declares for its value: BOOL values are "1" for true and anything
 * else for false; STRING values are shown as text, or as a link for the http://, https://, tel://
 * and mailto:// prefixes.
 */
public enum AttributeDataType {
    BOOL("bool"),
    STRING("string");

    private final String value;

    AttributeDataType(String value) {
        this.value = value;
    }

    /**
     * Matches ignoring case. Returns null for a null or unknown type.
     */
    public static AttributeDataType fromValue(String value) {
        for (AttributeDataType type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
