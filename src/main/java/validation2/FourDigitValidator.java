/*
 * Requires exactly four ASCII digits; null and empty are rejected.
 */
package validation2;

public class FourDigitValidator extends RegexValidator {

    public FourDigitValidator(String message) {
        super("^[0-9]{4}$", message, false);
    }
}
