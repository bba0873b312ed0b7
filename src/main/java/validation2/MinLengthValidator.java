/*
 * Checks a lower length bound on non-empty text; null and empty return allowEmpty instead of being
 * measured.
 */
package validation2;

import validation.Validator;

public class MinLengthValidator implements Validator {

    private int minLength;
    private String message;
    private boolean allowEmpty = false;

    public MinLengthValidator(int minLength, String message) {
        init(minLength, message, false);
    }

    public MinLengthValidator(int minLength, String message, boolean allowEmpty) {
        init(minLength, message, allowEmpty);
    }

    private void init(int minLength, String message, boolean allowEmpty) {
        this.minLength = minLength;
        this.message = message;
        this.allowEmpty = allowEmpty;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean isValid(String value) {
        // Empty is routed to allowEmpty before the length test. With minLength 3, "ab" fails,
        // "abc" passes and "" gives allowEmpty.
        return value != null && !value.isEmpty() ? value.length() >= this.minLength : this.allowEmpty;
    }
}
