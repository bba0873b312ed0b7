package formatting;

import android.telephony.PhoneNumberUtils;

import java.util.Locale;

/**
 * Phone numbers are stored as "+" and digits, the form the phone number validators accept, and
 * shown grouped.
 */
public class PhoneFormatter {

    /**
     * Drops spaces, dashes, slashes, dots and brackets and turns a leading "00" into "+", so
     * "0043 664 123-4567" becomes "+436641234567". Null stays null.
     */
    public static String normalize(String phone) {
        if (phone == null) {
            return null;
        }
        String normalized = phone.replaceAll("[\\s\\-/.()]", "");
        if (normalized.startsWith("00")) {
            normalized = "+" + normalized.substring(2);
        }
        return normalized;
    }

    /**
     * The stored number grouped for display by Android's phone number formatting, so
     * "+420601234567" is shown as "+420 601 234 567". A number it cannot format is shown as
     * stored. Null stays null.
     */
    public static String format(String phone) {
        String normalized = normalize(phone);
        if (normalized == null || normalized.isEmpty()) {
            return normalized;
        }
        String formatted = PhoneNumberUtils.formatNumber(normalized, Locale.getDefault().getCountry());
        return formatted != null ? formatted : normalized;
    }
}
