package app.messaging;

/**
 * Encodes the text of an SMS message with the region's shift (SmsConfiguration.encodingShift):
 * every printable ASCII character (space to "~") moves that many places along those 95
 * characters, wrapping around; other characters stay. The text keeps its length, so a message
 * can be measured before it is encoded.
 */
public final class Crypto {

    private static final char FIRST = ' ';
    private static final int RANGE = '~' - ' ' + 1;

    private Crypto() {
    }

    /**
     * A null shift leaves the text unchanged; a negative shift moves backwards, so
     * encrypt(encrypt(text, n), -n) gives text back.
     */
    public static String encrypt(String text, Integer shift) {
        if (text == null || shift == null || shift % RANGE == 0) {
            return text;
        }
        int offset = Math.floorMod(shift, RANGE);
        StringBuilder encoded = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= FIRST && c < FIRST + RANGE) {
                encoded.append((char) (FIRST + (c - FIRST + offset) % RANGE));
            } else {
                encoded.append(c);
            }
        }
        return encoded.toString();
    }
}
