// Stand-in for Google Play services location (com.google.android.gms.location.LocationRequest): the
// settings of a location request (priority, interval, fastest interval, duration, number of
// updates), built with its Builder. FusedLocationProviderClient reads them when it asks Android's
// LocationManager for updates.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;

    final int priority;
    final long intervalMillis;
    final long minUpdateIntervalMillis;
    final long durationMillis;
    final int maxUpdates;

    private LocationRequest(Builder builder) {
        this.priority = builder.priority;
        this.intervalMillis = builder.intervalMillis;
        this.minUpdateIntervalMillis = builder.minUpdateIntervalMillis;
        this.durationMillis = builder.durationMillis;
        this.maxUpdates = builder.maxUpdates;
    }

    public int getMaxUpdates() {
        return maxUpdates;
    }

    @Override
    public String toString() {
        return "LocationRequest{priority=" + priority + ", interval=" + intervalMillis
                + ", minUpdateInterval=" + minUpdateIntervalMillis + ", duration=" + durationMillis
                + ", maxUpdates=" + maxUpdates + "}";
    }

    public static final class Builder {
        private int priority;
        private long intervalMillis;
        /** Unset (-1) means the interval itself. */
        private long minUpdateIntervalMillis = -1;
        private long durationMillis = Long.MAX_VALUE;
        private int maxUpdates = Integer.MAX_VALUE;

        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
            this.intervalMillis = intervalMillis;
        }

        /**
         * Starts from every setting of the given request.
         */
        public Builder(LocationRequest request) {
            this.priority = request.priority;
            this.intervalMillis = request.intervalMillis;
            this.minUpdateIntervalMillis = request.minUpdateIntervalMillis;
            this.durationMillis = request.durationMillis;
            this.maxUpdates = request.maxUpdates;
        }

        /**
         * How long the request lasts from the moment it is made; updates stop afterwards.
         */
        public Builder setDurationMillis(long durationMillis) {
            this.durationMillis = durationMillis;
            return this;
        }

        /**
         * The shortest time between two updates.
         */
        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            this.minUpdateIntervalMillis = minUpdateIntervalMillis;
            return this;
        }

        /**
         * The request ends after this many updates.
         */
        public Builder setMaxUpdates(int maxUpdates) {
            this.maxUpdates = maxUpdates;
            return this;
        }

        public LocationRequest build() {
            if (minUpdateIntervalMillis < 0) {
                minUpdateIntervalMillis = intervalMillis;
            }
            return new LocationRequest(this);
        }
    }
}
