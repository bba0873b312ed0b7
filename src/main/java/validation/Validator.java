package validation;

/**
 * One rule for the text of a form field.
 */
public interface Validator {

    /**
     * The error text shown when the rule fails; may be null when nothing is shown.
     */
    String getMessage();

    boolean isValid(String value);
}
