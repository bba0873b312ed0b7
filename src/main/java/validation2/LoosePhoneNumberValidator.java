/*
 * Accepts "+" or "00" followed by 4 to 18 digits, where the first digit and the digit after the
 * one-to-three-digit prefix are nonzero.
 */
package validation2;

public class LoosePhoneNumberValidator extends RegexValidator {

    final static String LOOSE_PHONE_NUMBER_REGEX = "^(\\+|00)[1-9][0-9]{0,2}[1-9][0-9]{2,14}$";

    public LoosePhoneNumberValidator(String message) {
        super(LOOSE_PHONE_NUMBER_REGEX, message, false);

    }

    public LoosePhoneNumberValidator(String message, boolean allowEmpty) {
        super(LOOSE_PHONE_NUMBER_REGEX, message, allowEmpty);
    }
}
