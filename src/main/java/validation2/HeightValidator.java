/*
 * Accepts a height whose first whitespace-separated token is two or three digits between 100 and
 * 250. For example, "180 cm" passes and "99" fails; empty input passes.
 */
package validation2;

public class HeightValidator extends RegexValidator {

    public HeightValidator(String message) {
        super("^[0-9]{2,3}$", message, true);
    }

    @Override
    public boolean isValid(String value) {
        if (value == null || value.isEmpty()) {
            return allowEmpty;
        }
        // Only the first token is checked, so any trailing unit text is ignored. A leading space
        // makes that token empty, which gives false.
        String[] parts = value.split("\\s");
        boolean result = false;
        String firstPart;
        int firstPartInt;
        boolean firsPartValid;

        firstPart = parts[0];
        firsPartValid = firstPart.matches("^[0-9]{2,3}$");
        try {
            firstPartInt = Integer.parseInt(firstPart);
            result = firsPartValid && firstPartInt >= 100 && firstPartInt <= 250;
        } catch (NumberFormatException e) { }

        return result;
    }
}
