package app.location;

import android.location.Location;

/**
 * All comparisons use exact == on double and float values, so any difference in the last digit
 * counts as different.
 */
public class LocationComparator {

    // compares two location objects
    public boolean isIdentical(Location newLocation, Location currentBestLocation) {
        return isSameFix(newLocation, currentBestLocation)
                && newLocation.getAltitude() == currentBestLocation.getAltitude()
                && newLocation.getTime() == currentBestLocation.getTime()
                && newLocation.getProvider().equals(currentBestLocation.getProvider());
    }

    public boolean hasSameCoordinates(Location newLocation, Location currentBestLocation) {
        return newLocation.getLatitude() == currentBestLocation.getLatitude()
                && newLocation.getLongitude() == currentBestLocation.getLongitude();
    }

    public boolean isSameFix(Location newLocation, Location currentBestLocation) {
        return hasSameCoordinates(newLocation, currentBestLocation)
                && newLocation.getAccuracy() == currentBestLocation.getAccuracy();
    }

    public boolean isAccurate(Location newLocation) {
        // The bound is strict: an accuracy of exactly 100.0 does not count as accurate.
        return newLocation.getAccuracy() < 100.0f;
    }

    /** Determines whether one Location reading is better than the current Location fix
     * @param newLocation The new Location that you want to evaluate
     * @param currentBestLocation The current Location fix, to which you want to compare the new one
     */
    // Determine whether new location is better
    public boolean isBetterLocation(Location newLocation, Location currentBestLocation) {
        // check if there was previous location
        if (currentBestLocation == null) {
            // A new location is always better than no location
            return true;
        }

        // check if identical
        if (isIdentical(newLocation, currentBestLocation)) {
            return false;
        }

        // accuracy should not be too low (=over 500)
        if (newLocation.getAccuracy() > 500.0) {
            // An accuracy of exactly 500.0 still passes. This rejection applies even when the new
            // fix is much newer.
            return false;
        }

        // Check whether the new location fix is newer or older
        boolean isSignificantlyNewer = isOutdated(newLocation, currentBestLocation);
        // Times are compared as new minus current getTime() in milliseconds. For example, 1800001
        // is significantly newer and -60001 is significantly older, while anything from -60000 to
        // 1800000 falls through to the checks below.
        boolean isSignificantlyOlder = isFromFuture(newLocation, currentBestLocation);
        boolean isNewer = isNewer(newLocation, currentBestLocation);

        // If the current location is outdated, use the new location
        if (isSignificantlyNewer) {
            return true;
            // If the new location is clearly older than the current one, it must be worse
        } else if (isSignificantlyOlder) {
            return false;
        }

        // check if location is accurate enough
        if (isAccurate(newLocation)) {
            // Only fixes that are not significantly older get here, so an accurate fix wins even
            // if it is up to 60 seconds behind the current one.
            return true;
        }

        // check if location is the same
        if (isSameFix(newLocation, currentBestLocation)) {
            // isIdentical has already failed, so this catches the same position and accuracy with
            // a different time, altitude or provider.
            return false;
        }


        // only a newer fix can replace the current one
        if (!isNewer) {
            return false;
        }

        return !isSignificantlyLessAccurate(newLocation, currentBestLocation);
    }

    public boolean isNewer(Location newLocation, Location currentBestLocation) {
        return newLocation.getTime() - currentBestLocation.getTime() > 0L;
    }

    public boolean isSignificantlyLessAccurate(Location newLocation, Location currentBestLocation) {
        // The cast truncates toward zero. For example, 250.9 - 50.5 = 200.4 becomes 200, which is
        // not over 200, so the fix is not rejected.
        return (int)(newLocation.getAccuracy() - currentBestLocation.getAccuracy()) > 200;
    }

    public boolean isOutdated(Location newLocation, Location currentBestLocation) {
        return newLocation.getTime() - currentBestLocation.getTime() > 1800L * 1000L;
    }

    public boolean isFromFuture(Location newLocation, Location currentBestLocation) {
        return newLocation.getTime() - currentBestLocation.getTime() < -60L * 1000L;
    }
}
