/*
 * Shared formatting for text-message builders. Subclasses turn values into strings with these
 * helpers, join them with semicolons, and encrypt the result with Crypto under the given key id.
 * An optional prefix is added outside the encrypted part.
 */
package messages;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

import datetime.util.DateTimeFormatting;

import org.threeten.bp.LocalDateTime;

import app.messaging.Crypto;

import org.threeten.bp.format.DateTimeFormatter;

public abstract class MessageFormatter {

    private String join(ArrayList<String> parts) {
        StringBuilder builder = new StringBuilder();
        for (int i=0; i<parts.size(); i++) {
            if (i > 0) {
                builder.append(";");
            }
            builder.append(parts.get(i));
        }
        return builder.toString();
    }

    String buildPayload(ArrayList<String> parts, Integer keyId, String prefix) {
        if (prefix == null) {
            // The joined text always starts with a semicolon before encryption; a null prefix
            // means nothing is added in front.
            return Crypto.encrypt(";" + join(parts), keyId);
        }
        return prefix + Crypto.encrypt(";" + join(parts), keyId);
    }

    String toFlag(Boolean value) {
        // Only Boolean.TRUE gives 1; false and null both give 0.
        return value == Boolean.TRUE ? "1" : "0";
    }

    String formatNumber(Double value, int digits) {
        return formatDecimal(value, digits, false);
    }

    String formatDecimal(Double value, int maxDigits, boolean removeTrailingZeros) {
        // Building from the double's string form keeps its short decimal text, e.g. 0.1 rather
        // than its binary expansion.
        BigDecimal wrappedValue = new BigDecimal("" + value);
        // HALF_EVEN rounds ties to the even digit, e.g. 2.345 at two digits becomes 2.34.
        BigDecimal rounded = wrappedValue.setScale(maxDigits, RoundingMode.HALF_EVEN);
        return removeTrailingZeros ? rounded.stripTrailingZeros().toPlainString() : rounded.toPlainString();
    }

    String formatInt(Integer value) {
        return value.toString();
    }

    String formatDateTime(LocalDateTime dateTime) {
        // Example output: 05/03/24/14:07:09.
        return DateTimeFormatter.ofPattern("dd/MM/yy/HH:mm:ss", DateTimeFormatting.locale).format(dateTime);
    }

    int measureLength(ArrayList<String> parts, Integer keyId, String prefix) {
        // This is the length of the final encrypted string, including the prefix.
        return buildPayload(parts, keyId, prefix).length();
    }

    int randomInt(int min, int max) {
        Random random = new SecureRandom();
        // The result includes min and excludes max.
        return random.nextInt(max - min) + min;
    }
}
