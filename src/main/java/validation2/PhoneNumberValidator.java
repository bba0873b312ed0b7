/*
 * Like the loose phone check, but requires 10 to 18 digits after the "+" or "00" prefix.
 */
package validation2;

public class PhoneNumberValidator extends RegexValidator {

    /**
     * For example, "+420123456789" matches: 4, then "20", then 1, then eight more digits.
     */
    final static String EVEN_NEW_PHONE_NUMBER_REGEX = "^(\\+|00)[1-9][0-9]{0,2}[1-9][0-9]{8,14}$";

    public PhoneNumberValidator(String message) {
        super(EVEN_NEW_PHONE_NUMBER_REGEX, message, false);
    }

    public PhoneNumberValidator(String message, boolean allowEmpty) {
        super(EVEN_NEW_PHONE_NUMBER_REGEX, message, allowEmpty);
    }
}
