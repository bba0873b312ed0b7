/*
 * Update priorities ordered from BEST to SIGNIFICANT_CHANGES, each with an interval, a fastest
 * interval and a maximum wait, all in milliseconds.
 */
package app.deeplink;

public enum UpdatePriority {
    BEST,
    HIGH,
    STANDARD,
    LOW,
    SIGNIFICANT_CHANGES;

    /**
     * True when priority is declared at or after this constant, so equal or lower priorities pass.
     * Example: HIGH.isUpdateAllowedAfter(STANDARD) is true, while HIGH.isUpdateAllowedAfter(BEST)
     * is false. BEST allows everything, and a null priority passes every check.
     */
    public boolean isUpdateAllowedAfter(UpdatePriority priority) {
        switch (this) {
            case BEST:
                return true;
            case HIGH:
                return (priority != BEST);
            case STANDARD:
                return (priority != BEST && priority != HIGH);
            case LOW:
                return (priority != BEST && priority != HIGH && priority != STANDARD);
            case SIGNIFICANT_CHANGES:
                return (priority != BEST && priority != HIGH && priority != STANDARD && priority != LOW);
            default:
                return false;
        }
    }

    /**
     * LOW has no case and gets the 10-second default.
     */
    public long getIntervalMillis() {
        switch (this) {
            case BEST:
                return 1000L; // 1 second
            case HIGH:
                return 2000L; // 2 seconds
            case STANDARD:
                return 5000L; // 5 seconds
            case SIGNIFICANT_CHANGES:
                return 120000L; // 2 minutes
            default:
                return 10000L; // 10 seconds
        }
    }

    /**
     * LOW and SIGNIFICANT_CHANGES both get the 15-second default.
     */
    public long getFastestIntervalMillis() {
        switch (this) {
            case BEST:
            case HIGH:
                return 5000L; // 5 seconds
            case STANDARD:
                return 10000L; // 10 seconds
            default:
                return 15000L; // 15 seconds
        }
    }

    /**
     * LOW falls to the 15-second default here, while its interval is 10 seconds.
     */
    public long getMaxWaitMillis() {
        switch (this) {
            case BEST:
                return 1000L; // 1 second
            case HIGH:
                return 2000L; // 2 seconds
            case STANDARD:
                return 5000L; // 5 seconds
            case SIGNIFICANT_CHANGES:
                return 120000L; // 2 minutes
            default:
                return 15000L; // 15 seconds
        }
    }
}
