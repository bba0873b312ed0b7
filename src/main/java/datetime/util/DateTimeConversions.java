package datetime.util;

import java.util.Date;

import qm.e_2;
import qm.g_2;
import qm.k_2;
import qm.q_2;
import qm.r_2;
import qm.t_2;

/**
 * Every conversion here goes through the same r_2.t constant, so changing it shifts every result.
 */
public class DateTimeConversions {

    /**
     * A null date throws NullPointerException from getTime.
     */
    public static g_2 fromDate(Date date) {
        return fromEpochMillis(date.getTime());
    }

    public static g_2 fromInstant(k_2 instant) {
        return g_2.n0(instant.O(), r_2.t);
    }

    public static g_2 fromEpochMillis(long epochMillis) {
        return e_2.K(epochMillis).B(r_2.t).T();
    }

    public static g_2 fromZoned(t_2 zoned) {
        return g_2.n0(zoned.H(), r_2.t);
    }

    /**
     * Unlike the other helpers, this applies z0 with SECONDS. Callers in the presenter apply z0
     * again with MINUTES.
     */
    public static g_2 now() {
        return e_2.J().B(r_2.t).T().z0(um.b_2.SECONDS);
    }

    public static Date toDate(g_2 dateTime) {
        return qm.b_2.a(dateTime.L(r_2.t));
    }

    public static g_2 toSystemZone(g_2 dateTime) {
        return fromZoned(dateTime.C(q_2.E()));
    }

    public static long toEpochMillis(g_2 dateTime) {
        return dateTime.L(r_2.t).X();
    }

    public static t_2 toZoned(g_2 dateTime, q_2 zone) {
        return dateTime.T(r_2.t).C(zone);
    }
}
