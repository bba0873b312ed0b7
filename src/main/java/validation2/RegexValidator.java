/*
 * Base validator: a non-empty value must match the whole pattern, while null and empty return
 * allowEmpty.
 */
package validation2;

import validation.Validator;

public class RegexValidator implements Validator {

    private String pattern;
    private String message;
    /**
     * Left public so subclasses that override isValid can return it for empty input.
     */
    public boolean allowEmpty = false;

    public RegexValidator(String patternValue, String message, boolean allowEmpty) {
        init(patternValue, message, allowEmpty);
    }

    private void init(String patternValue, String message, boolean allowEmpty) {
        this.pattern = patternValue;
        this.message = message;
        this.allowEmpty = allowEmpty;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean isValid(String value) {
        // String.matches anchors at both ends, so the pattern must cover the entire value.
        return value != null && !value.isEmpty() ? value.matches(this.pattern) :this.allowEmpty;
    }
}
