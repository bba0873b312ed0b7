package datetime.util;

import java.util.Date;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

/**
 * Every conversion here goes through the same ZoneOffset.t constant, so changing it shifts every result.
 */
public class DateTimeConversions {

    /**
     * A null date throws NullPointerException from getTime.
     */
    public static LocalDateTime fromDate(Date date) {
        return fromEpochMillis(date.getTime());
    }

    public static LocalDateTime fromInstant(OffsetDateTime instant) {
        return LocalDateTime.n0(instant.O(), ZoneOffset.t);
    }

    public static LocalDateTime fromEpochMillis(long epochMillis) {
        return Instant.K(epochMillis).B(ZoneOffset.t).T();
    }

    public static LocalDateTime fromZoned(ZonedDateTime zoned) {
        return LocalDateTime.n0(zoned.H(), ZoneOffset.t);
    }

    /**
     * Unlike the other helpers, this applies z0 with SECONDS. Callers in the presenter apply z0
     * again with MINUTES.
     */
    public static LocalDateTime now() {
        return Instant.J().B(ZoneOffset.t).T().z0(org.threeten.bp.temporal.ChronoUnit.SECONDS);
    }

    public static Date toDate(LocalDateTime dateTime) {
        return org.threeten.bp.DateTimeUtils.a(dateTime.L(ZoneOffset.t));
    }

    public static LocalDateTime toSystemZone(LocalDateTime dateTime) {
        return fromZoned(dateTime.C(ZoneId.E()));
    }

    public static long toEpochMillis(LocalDateTime dateTime) {
        return dateTime.L(ZoneOffset.t).X();
    }

    public static ZonedDateTime toZoned(LocalDateTime dateTime, ZoneId zone) {
        return dateTime.T(ZoneOffset.t).C(zone);
    }
}
