/*
 * Accepts a four-digit year from the current year back 150 years, using the calendar in the
 * device's default time zone.
 */
package validation2;

import java.util.Calendar;
import java.util.TimeZone;

public class YearValidator extends RegexValidator {

    public YearValidator(String message) {
        super("^[0-9]{4}$", message, true);
    }

    public YearValidator(String message, boolean allowEmpty) {
        super("^[0-9]{4}$", message, allowEmpty);
    }

    @Override
    public boolean isValid(String value) {
        // Empty handling is repeated here because this override does not call super.isValid.
        if (value == null || value.isEmpty()) {
            return allowEmpty;
        }
        if (!value.matches("^[0-9]{4}$")) {
            return false;
        }

        Calendar nowCalendar = Calendar.getInstance(TimeZone.getDefault());
        int currentYear = nowCalendar.get(Calendar.YEAR);
        int valueInt;

        try {
            valueInt = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return false;
        }

        // diff is how many years ago the value lies. A negative diff (a future year) and any diff
        // over 150 are rejected, with both bounds inclusive.
        int diff = currentYear - valueInt;

        return diff >= 0 && diff <= 150;
    }
}
