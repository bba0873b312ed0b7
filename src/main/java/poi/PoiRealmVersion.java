package poi;

/**
 * Schema versions of "poi.realm", oldest first. A stored file whose version is below a constant's
 * version still needs that constant's migration step.
 */
public enum PoiRealmVersion {
    UKRAINIAN_TRANSLATION(1),
    VALID_FROM(2),
    OPTIONAL_LOCATION(3);

    private final long version;

    PoiRealmVersion(long version) {
        this.version = version;
    }

    /**
     * Returns the last declared constant, so appending a version makes it the current one.
     */
    public static PoiRealmVersion current() {
        PoiRealmVersion[] values = PoiRealmVersion.values();
        return values[values.length - 1];
    }

    public long getVersion() {
        return version;
    }
}
