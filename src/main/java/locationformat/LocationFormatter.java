package locationformat;

import com.jalmetix.zachranka.core.data.model.common.Location;

import java.util.Locale;

/**
 * Shows a location as plain coordinates: latitude and longitude in decimal degrees with five
 * decimals (about one metre), e.g. "48.20817, 16.37382".
 */
public class LocationFormatter {

    public LocationFormatter() {
    }

    public String format(Location location) {
        return String.format(Locale.US, "%.5f, %.5f", location.latitude(), location.longitude());
    }
}
