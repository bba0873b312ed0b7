package app.location2;

import com.google.android.gms.location.LocationRequest;

import app.deeplink.UpdatePriority;

public class LocationRequestFactory {
    /**
     * The interval comes from the given priority, and the request lasts its fastest interval, as
     * long as LocationTracker waits for a single fix.
     */
    public static LocationRequest createRequest(UpdatePriority priority) {
        return new LocationRequest.Builder(priorityFor(priority), priority.getIntervalMillis())
                .setDurationMillis(priority.getFastestIntervalMillis())
                .setMinUpdateIntervalMillis(250L)
                .build();
    }

    /**
     * Starts from the full createRequest settings, so setMaxUpdates(1) is the only difference.
     */
    public static LocationRequest createSingleUpdateRequest(UpdatePriority priority) {
        return new LocationRequest.Builder(createRequest(priority))
                .setMaxUpdates(1)
                .build();
    }

    /**
     * BEST and HIGH map to high accuracy, LOW and SIGNIFICANT_CHANGES to low power. Any other
     * priority falls back to balanced.
     */
    private static int priorityFor(UpdatePriority updatePriority) {
        switch (updatePriority) {
            case BEST:
            case HIGH:
                return LocationRequest.PRIORITY_HIGH_ACCURACY;
            case LOW:
            case SIGNIFICANT_CHANGES:
                return LocationRequest.PRIORITY_LOW_POWER;
            default:
                return LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
        }
    }
}
