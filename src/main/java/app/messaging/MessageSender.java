package app.messaging;

import java.text.Normalizer;

/**
 * Prepares free text (such as the user's name) for a field of an SMS message: the message must stay
 * within the basic SMS alphabet, so accents are dropped, and its fields are separated by ";".
 */
public class MessageSender {

    public MessageSender() {
    }

    /**
     * Removes diacritics (e.g. "Šťastný" becomes "Stastny") and line breaks; with
     * escapeSeparator, ";" becomes ",". Null gives an empty text.
     */
    public String encodeText(String text, boolean escapeSeparator) {
        if (text == null) {
            return "";
        }
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        plain = plain.replace('\r', ' ').replace('\n', ' ');
        return escapeSeparator ? plain.replace(';', ',') : plain;
    }

    /**
     * encodeText cut to at most maxLength characters; a maxLength of 0 or less gives an empty text.
     */
    public String encodeTextTruncated(String text, boolean escapeSeparator, int maxLength) {
        String encoded = encodeText(text, escapeSeparator);
        if (maxLength <= 0) {
            return "";
        }
        return encoded.length() > maxLength ? encoded.substring(0, maxLength) : encoded;
    }
}
