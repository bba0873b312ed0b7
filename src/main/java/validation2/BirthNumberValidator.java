/*
 * Accepts ten digits whose fourth digit equals a weighted sum of the other nine modulo 11, with a
 * nonzero first digit; empty input passes.
 */
package validation2;

import java.util.ArrayList;
import java.util.List;

public class BirthNumberValidator extends RegexValidator {

    public BirthNumberValidator(String message) {
        super("^[0-9]{10}$", message, true);
    }

    @Override
    public boolean isValid(String value) {
        if (!super.isValid(value)) {
            return false;
        }

        if (value.length() > 0) {
            List<Integer> digits = new ArrayList<>();
            String[] parts = value.split("(?!^)");
            for (String p: parts) {
                try {
                    digits.add(Integer.parseInt(p));
                } catch (NumberFormatException e) {
                    return false;
                }
            }
            // Index 3 is left out because it is the check digit. For example, "1003000000" gives a
            // sum of 3*1 = 3 and a remainder of 3, which matches digit 3, so it is valid. A
            // remainder of 10 never matches.
            int sum = 3*digits.get(0) + 7*digits.get(1) + 9*digits.get(2) + 5*digits.get(4)
                        + 8*digits.get(5) + 4*digits.get(6) + 2*digits.get(7) + digits.get(8)
                        + 6*digits.get(9);
            int remainder = sum % 11;
            // The first three digits read as a number, so the 100..999 range only rejects a
            // leading zero.
            int center = 100 * digits.get(0) + 10 * digits.get(1) + digits.get(2);

            return digits.get(3) == remainder && 100 <= center && center <= 999;

        }

        // Reached only for the empty string, which the super call let through because allowEmpty
        // is true.
        return allowEmpty;
    }
}
