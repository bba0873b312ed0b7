package datetime.util;

import java.util.Locale;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

public class DateTimeFormatting {

    /**
     * Hard-coded locale, so pattern parsing does not follow the device language.
     */
    public static Locale locale = new Locale("en", "US", "POSIX");

    public static String format(LocalDateTime dateTime) {
        return org.threeten.bp.format.DateTimeFormatter.t.b(dateTime.T(ZoneOffset.t));
    }

    /**
     * Tries three parsers in turn, and each exception falls through to the next. An exception from
     * the last parser reaches the caller.
     */
    public static LocalDateTime parseDateTime(String dateTime) {
        try {
            return DateTimeConversions.fromInstant(
                    OffsetDateTime.E(org.threeten.bp.format.DateTimeFormatter.h("yyyy-MM-dd'T'HH:mm:ssZ", locale).i(dateTime, OffsetDateTime.q))
            );
        } catch (Exception e1) {
            try {
                return DateTimeConversions.fromInstant(OffsetDateTime.E(org.threeten.bp.format.DateTimeFormatter.o.i(dateTime, OffsetDateTime.q)));
            } catch (Exception e2) {
                return DateTimeConversions.toSystemZone(LocalDateTime.W(org.threeten.bp.format.DateTimeFormatter.n.i(dateTime, LocalDateTime.r)));
            }
        }
    }
}
