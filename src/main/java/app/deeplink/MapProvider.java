/*
 * Builds a map-search web address for a coordinate pair in one of several map services.
 */
package app.deeplink;

public enum MapProvider {
    GOOGLE_MAPS(0),
    WAZE(1),
    MAPY_CZ(2);

    private final int index;

    MapProvider(int index) {
        this.index = index;
    }

    /**
     * Joins the coordinates with "%2C", an encoded comma, so 48.2 and 16.37 give "48.2%2C16.37".
     * WAZE has no case and gets null.
     */
    public String buildUrl(double latitude, double longitude) {
        switch (this) {
            case GOOGLE_MAPS:
                return "https://www.google.com/maps/search/?api=1&query=" + latitude + "%2C" + longitude;
            case MAPY_CZ:
                return "https://mapy.cz/zakladni?q=" + latitude + "%2C" + longitude;
            default:
                return null;
        }
    }
}
