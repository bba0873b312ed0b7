package datetime.util;

import java.util.Locale;

import qm.g_2;
import qm.k_2;
import qm.r_2;

public class DateTimeFormatting {

    /**
     * Hard-coded locale, so pattern parsing does not follow the device language.
     */
    public static Locale locale = new Locale("en", "US", "POSIX");

    public static String format(g_2 dateTime) {
        return sm.b_2.t.b(dateTime.T(r_2.t));
    }

    /**
     * Tries three parsers in turn, and each exception falls through to the next. An exception from
     * the last parser reaches the caller.
     */
    public static g_2 parseDateTime(String dateTime) {
        try {
            return DateTimeConversions.fromInstant(
                    k_2.E(sm.b_2.h("yyyy-MM-dd'T'HH:mm:ssZ", locale).i(dateTime, k_2.q))
            );
        } catch (Exception e1) {
            try {
                return DateTimeConversions.fromInstant(k_2.E(sm.b_2.o.i(dateTime, k_2.q)));
            } catch (Exception e2) {
                return DateTimeConversions.toSystemZone(g_2.W(sm.b_2.n.i(dateTime, g_2.r)));
            }
        }
    }
}
