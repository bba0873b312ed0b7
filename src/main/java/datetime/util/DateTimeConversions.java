/*
 * Converts between Date values, epoch milliseconds, offset and zoned times and LocalDateTime,
 * reading every LocalDateTime as a UTC wall-clock time. Each method is a stateless static call.
 * fromDate goes through fromEpochMillis and toSystemZone goes through fromZoned, so each to and
 * from pair round-trips through the same UTC reading.
 */
package datetime.util;

import java.util.Date;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

/**
 * Every conversion here goes through the same ZoneOffset.UTC constant, so changing it shifts every
 * result.
 */
public class DateTimeConversions {

    public static LocalDateTime fromDate(Date date) {
        return fromEpochMillis(date.getTime());
    }

    /**
     * Keeps the instant and drops the offset, so 12:00+02:00 becomes 10:00.
     */
    public static LocalDateTime fromInstant(OffsetDateTime instant) {
        return LocalDateTime.ofInstant(instant.toInstant(), ZoneOffset.UTC);
    }

    public static LocalDateTime fromEpochMillis(long epochMillis) {
        return Instant.ofEpochMilli(epochMillis).atZone(ZoneOffset.UTC).toLocalDateTime();
    }

    public static LocalDateTime fromZoned(ZonedDateTime zoned) {
        return LocalDateTime.ofInstant(zoned.toInstant(), ZoneOffset.UTC);
    }

    /**
     * Unlike the other helpers, this applies truncatedTo with SECONDS. Callers in the presenter
     * apply truncatedTo again with MINUTES.
     */
    public static LocalDateTime now() {
        return Instant.now().atZone(ZoneOffset.UTC).toLocalDateTime().truncatedTo(org.threeten.bp.temporal.ChronoUnit.SECONDS);
    }

    public static Date toDate(LocalDateTime dateTime) {
        return org.threeten.bp.DateTimeUtils.toDate(dateTime.toInstant(ZoneOffset.UTC));
    }

    /**
     * Reads the value as wall-clock time in the device's default zone and gives the matching UTC
     * time; with a +02:00 default zone, 12:00 becomes 10:00.
     */
    public static LocalDateTime toSystemZone(LocalDateTime dateTime) {
        return fromZoned(dateTime.atZone(ZoneId.systemDefault()));
    }

    public static long toEpochMillis(LocalDateTime dateTime) {
        return dateTime.toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /**
     * This is the inverse of fromZoned: 10:00 read as UTC is 12:00 in a +02:00 zone.
     */
    public static ZonedDateTime toZoned(LocalDateTime dateTime, ZoneId zone) {
        return dateTime.atOffset(ZoneOffset.UTC).atZoneSameInstant(zone);
    }
}
