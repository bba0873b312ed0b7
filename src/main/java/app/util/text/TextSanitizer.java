package app.util.text;

public class TextSanitizer {
    public static String stripLineBreaks(String input){
        // The CR-LF replacement runs before the LF one, so the pair becomes one separator.
        return input.replace("\r\n"," ").replace("\n"," ");
    }

    /**
     * User text as it may go into an emergency message: every line break (CR-LF, LF or CR) becomes
     * a space and the ends are trimmed, so a blank text becomes empty. Null stays null.
     */
    public static String sanitize(String input) {
        if (input == null) {
            return null;
        }
        return input.replace("\r\n", " ").replace('\n', ' ').replace('\r', ' ').trim();
    }
}
