package formatting;

/**
 * Phone numbers are stored as "+" and digits, the form the phone number validators accept.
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
     * The number as it is stored, so the user sees what is sent. Null stays null.
     */
    public static String format(String phone) {
        return normalize(phone);
    }
}
