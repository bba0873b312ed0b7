/*
 * Checks only an upper length bound. Empty strings pass while maxLength is non-negative, and null
 * fails because allowEmpty is always false.
 */
package validation2;

import validation.Validator;

public class MaxLengthValidator implements Validator {

    private int maxLength;
    private String message;
    private boolean allowEmpty = false;

    public MaxLengthValidator(int maxLength, String message) {
        init(maxLength, message, false);
    }

    private void init(int maxLength, String message, boolean allowEmpty) {
        this.maxLength = maxLength;
        this.message = message;
        this.allowEmpty = allowEmpty;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean isValid(String value) {
        // Both conditions are inclusive, so with maxLength 5, "abcde" passes and "abcdef" fails.
        return value != null ? value.length() <= this.maxLength : this.allowEmpty;
    }
}
