package app.util.text;

public class TextSanitizer {
    public static String stripLineBreaks(String input){
        // The CR-LF replacement runs before the LF one, so the pair becomes one separator.
        return input.replace("\\r\\n","\\s").replace("\\n","\\s");
    }
}
