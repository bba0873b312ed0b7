/*
 * Formats UTC LocalDateTime values as ISO instants and parses three text forms back into UTC
 * LocalDateTime values, leaving the offset work to DateTimeConversions.
 */
package datetime.util;

import java.util.Locale;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

public class DateTimeFormatting {

    /**
     * Shared, mutable locale, used only by the first pattern in parseDateTime.
     */
    public static Locale locale = new Locale("en", "US", "POSIX");

    public static String format(LocalDateTime dateTime) {
        return org.threeten.bp.format.DateTimeFormatter.ISO_INSTANT.format(dateTime.atOffset(ZoneOffset.UTC));
    }

    /**
     * Tries an offset without a colon such as +0200, then ISO offsets such as +02:00 or Z, then a
     * bare local time read in the system zone; text that fits none of them throws from the last
     * parse.
     */
    public static LocalDateTime parseDateTime(String dateTime) {
        try {
            return DateTimeConversions.fromInstant(
                    OffsetDateTime.from(org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", locale).parse(dateTime, OffsetDateTime.FROM))
            );
        } catch (Exception e1) {
            try {
                return DateTimeConversions.fromInstant(OffsetDateTime.from(org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(dateTime, OffsetDateTime.FROM)));
            } catch (Exception e2) {
                return DateTimeConversions.toSystemZone(LocalDateTime.from(org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME.parse(dateTime, LocalDateTime.FROM)));
            }
        }
    }
}
