package formatting;

import locale.LocaleProvider;

/**
 * Formats a distance in metres: whole metres below one kilometre, otherwise kilometres with one
 * decimal in the app's language, e.g. "350 m" and "1.2 km" (or "1,2 km").
 */
public class DistanceFormatter {

    public DistanceFormatter() {
    }

    public String format(Float meters) {
        if (meters < 1000) {
            return Math.round(meters) + " m";
        }
        return String.format(LocaleProvider.getInstance().getLocale(), "%.1f km", meters / 1000);
    }
}
