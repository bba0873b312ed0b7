/*
 * Builds the validator lists for form fields, each with its error messages resolved from resources
 * at call time. Every method returns a new unmodifiable list, so callers can't add or drop rules,
 * and a change of language shows up in lists built afterwards. The strings field must be injected
 * before any method is called; the factory does this on a ValidatorsProvider, which it passes
 * where a FormValidators is expected.
 */
package validation;

import app.resources.ResourceHelper;
import eu.jalmetix.notruf.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import validation2.EmailValidationRule;
import validation2.LoosePhoneNumberValidator;
import validation2.MaxLengthValidator;
import validation2.MinLengthValidator;
import validation2.NormalizingValidator;
import validation2.PhoneCharsValidator;
import validation2.PhoneNumberValidator;
import validation.Validator;

public abstract class FormValidators {

    /**
     * Set by FormValidatorsInjector; messages are looked up through it on every call.
     */
    ResourceHelper strings;

    public List<? extends Validator> emailRules() {
        // Wrapping Arrays.asList in an unmodifiable view makes add, remove and set throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(Arrays.asList(
                new EmailValidationRule(
                        strings.getString(R.string.general_validationemailformat)
                )
        ));
    }

    public List<? extends Validator> contactNameRules() {
        // Name-like fields use three bounds: at least 1 character with the empty message, 4 for
        // the NormalizingValidator paired with the minimum-length message, and at most 50.
        return Collections.unmodifiableList(Arrays.asList(
                new MinLengthValidator(
                        1,
                        strings.getString(R.string.general_validationcontactnameempty)
                ),
                new NormalizingValidator(
                        4,
                        strings.getString(R.string.general_validationcontactnameminlength)
                ),
                new MaxLengthValidator(
                        50,
                        strings.getString(R.string.general_validationcontactnamemaxlength)
                )
        ));
    }

    public List<? extends Validator> nameRules() {
        // Same bounds as contactNameRules, with the general name messages.
        return Collections.unmodifiableList(Arrays.asList(
                new MinLengthValidator(
                        1,
                        strings.getString(R.string.general_validationnameempty)
                ),
                new NormalizingValidator(
                        4,
                        strings.getString(R.string.general_validationnameminlength)
                ),
                new MaxLengthValidator(
                        50,
                        strings.getString(R.string.general_validationnamemaxlength)
                )
        ));
    }

    public List<? extends Validator> phoneRules(boolean emptyValid) {
        // When true, the at-least-one-character rule is dropped and both phone validators get true
        // as their last argument; when false, an empty input meets the MinLengthValidator with the
        // empty-phone message first.
        if (emptyValid) {
            return Collections.unmodifiableList(Arrays.asList(
                    new PhoneCharsValidator(
                            strings.getString(R.string.general_validationphonecharacters),
                            true
                    ),
                    new PhoneNumberValidator(
                            strings.getString(R.string.general_validationphoneformat),
                            true
                    )
            ));
        } else {
            return Collections.unmodifiableList(Arrays.asList(
                    new MinLengthValidator(
                            1,
                            strings.getString(R.string.general_validationphoneempty)
                    ),
                    new PhoneCharsValidator(
                            strings.getString(R.string.general_validationphonecharacters)
                    ),
                    new PhoneNumberValidator(
                            strings.getString(R.string.general_validationphoneformat)
                    )
            ));
        }
    }

    public List<? extends Validator> outingRoutePointNameRules() {
        // Route point names follow the name pattern but with 3 instead of 4 for the
        // NormalizingValidator, keeping 1 and 50.
        return Collections.unmodifiableList(Arrays.asList(
                new MinLengthValidator(
                        1,
                        strings.getString(R.string.general_validationoutingroutepointnameempty)
                ),
                new NormalizingValidator(
                        3,
                        strings.getString(R.string.general_validationoutingroutepointnameminlength)
                ),
                new MaxLengthValidator(
                        50,
                        strings.getString(R.string.general_validationoutingroutepointnamemaxlength)
                )
        ));
    }

    public List<? extends Validator> alternatePhoneRules(boolean emptyValid) {
        // Same shape as phoneRules, but the format check uses LoosePhoneNumberValidator with the
        // same format message, so the two phone fields differ only in that validator.
        if (emptyValid) {
            return Collections.unmodifiableList(Arrays.asList(
                    new PhoneCharsValidator(
                            strings.getString(R.string.general_validationphonecharacters),
                            true
                    ),
                    new LoosePhoneNumberValidator(
                            strings.getString(R.string.general_validationphoneformat),
                            true
                    )
            ));
        } else {
            return Collections.unmodifiableList(Arrays.asList(
                    new MinLengthValidator(
                            1,
                            strings.getString(R.string.general_validationphoneempty)
                    ),
                    new PhoneCharsValidator(
                            strings.getString(R.string.general_validationphonecharacters)
                    ),
                    new LoosePhoneNumberValidator(
                            strings.getString(R.string.general_validationphoneformat)
                    )
            ));
        }
    }

}
