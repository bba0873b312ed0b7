package app.repository;

/**
 * Prepares notification texts for display.
 */
public class NotificationRepository {

    private static final String ELLIPSIS = "\u2026";

    public NotificationRepository() {
    }

    /**
     * Returns text unchanged when it has at most maxLength characters. Otherwise it is cut to
     * maxLength characters, trailing spaces are dropped and, when ellipsis is set, "…" is
     * appended. A null text gives null.
     */
    public String truncate(String text, int maxLength, boolean ellipsis) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        String shortened = text.substring(0, maxLength).trim();
        return ellipsis ? shortened + ELLIPSIS : shortened;
    }
}
