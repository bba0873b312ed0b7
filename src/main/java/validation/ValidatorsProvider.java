package validation;

/**
 * Concrete subclass that lets FormValidatorsFactory create the abstract FormValidators.
 */
public class ValidatorsProvider extends FormValidators {

}
