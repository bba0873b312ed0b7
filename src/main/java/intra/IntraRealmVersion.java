package intra;

/**
 * Schema versions of "intra.realm", oldest first. A stored file whose version is below a
 * constant's version still needs that constant's migration step.
 */
public enum IntraRealmVersion {
    UKRAINIAN_TRANSLATION(1),
    EXTENDED_AREA(2),
    OUTING_MOUNTAIN_RESCUE_INTEGRATION(3);

    private final long version;

    IntraRealmVersion(long version) {
        this.version = version;
    }

    /**
     * Returns the last declared constant, so appending a version makes it the current one.
     */
    public static IntraRealmVersion current() {
        IntraRealmVersion[] values = IntraRealmVersion.values();
        return values[values.length - 1];
    }

    public long getVersion() {
        return version;
    }
}
