/*
 * Allows only digits and "+" in any position and count, so "12+3" passes.
 */
package validation2;

public class PhoneCharsValidator extends RegexValidator {
    public PhoneCharsValidator(String message) {
        super("^[+0123456789]+$", message, false);
    }

    public PhoneCharsValidator(String message, boolean allowEmpty) {
        super("^[+0123456789]+$", message, allowEmpty);
    }
}
