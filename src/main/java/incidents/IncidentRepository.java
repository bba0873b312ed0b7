package incidents;

import javax.inject.Inject;

/**
 * Shortens web addresses for display in the POI detail rows; the full address is still what gets
 * opened.
 */
public class IncidentRepository {

    @Inject
    public IncidentRepository() {
    }

    /**
     * Drops the http:// or https:// scheme and a trailing slash: "https://www.example.org/" gives
     * "www.example.org". A null url gives null.
     */
    public String formatUrl(String url) {
        if (url == null) {
            return null;
        }
        String formatted = url.trim().replaceFirst("(?i)^https?://", "");
        if (formatted.endsWith("/")) {
            formatted = formatted.substring(0, formatted.length() - 1);
        }
        return formatted;
    }
}
