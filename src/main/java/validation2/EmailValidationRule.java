package validation2;

import android.util.Patterns;

public class EmailValidationRule extends RegexValidator {

    /**
     * The email is optional, so null and "" pass. Anything else must be a whole address in the
     * form Patterns.EMAIL_ADDRESS accepts, e.g. "name@example.com".
     */
    public EmailValidationRule(String message) {
        super(Patterns.EMAIL_ADDRESS.pattern(), message, true);
    }
}
