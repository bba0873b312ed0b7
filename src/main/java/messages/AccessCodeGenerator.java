/*
 * Turns a date-time into a four-digit code. A check digit from the second and minute values is
 * added, digit by digit modulo 10, to a number built from day-of-month and month. The upper pair
 * is then raised to a multiple of 8.
 */
package messages;

import java.util.Locale;

import org.threeten.bp.LocalDateTime;

public class AccessCodeGenerator  {

    private int digit(int n, int i) {
        return (n % power(10, i + 1)) / power(10, i);
    }

    private int power(int x, int y) {
        return (int)Math.pow(x, y);
    }

    public String generate(LocalDateTime dateTime) {
        int day = dateTime.getMonthValue();
        int month = dateTime.getDayOfMonth();
        int year = dateTime.getMinute();
        int hour = dateTime.getSecond();

        int zz = (hour/10 + hour%10 + year/10 + year%10) % 10;
        // Example: day-of-month 12 in March gives 100 * 12 + 3 = 1203.
        int mmdd = 100 * month + day;

        int tmp = 0;
        for (int i=0; i<4; i++) {
            tmp += power(10, i) * ((zz + digit(mmdd, i)) % 10);
        }

        // round the upper two digits up to a multiple of 8
        int tt = tmp / 100;
        tt += (8 - (tt%8))%8;
        int mn = tmp % 100;

        int result = 100 * (tt % 100) + mn;
        return String.format(Locale.ENGLISH, "%04d", result);
    }


}
