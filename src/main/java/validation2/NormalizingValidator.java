/*
 * Runs MinLengthValidator on text after removing common indentation, passing it through
 * TextSanitizer.stripLineBreaks and trimming.
 */
package validation2;

import app.util.text.TextSanitizer;
import kotlin.text.StringsKt;

public class NormalizingValidator extends MinLengthValidator {

    public NormalizingValidator(int minLength, String message) {
        super(minLength, message, false);
    }

    @Override
    public boolean isValid(String value) {
        if (value == null) {
            return super.isValid(value);
        }
        String normalizedValue = TextSanitizer.stripLineBreaks(
                StringsKt.trimIndent(value)
        ).trim();
        // allowEmpty is false here, so text that trims to nothing is rejected.
        return super.isValid(normalizedValue);
    }
}
