/*
 * Holds a required text and an optional validUntil timestamp. The constructor rejects a null text
 * but accepts a null validUntil, and toString and hashCode both handle that null.
 */
package com.jalmetix.zachranka.core.data.model.user;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TemporaryInfo extends TemporaryInfo {

    private final String text;
    private final LocalDateTime validUntil;

    $$AutoValue_TemporaryInfo(
            String text,
            LocalDateTime validUntil) {
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        // Not checked, so validUntil may be null and its accessor can return null.
        this.validUntil = validUntil;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    @SerializedName(value = "valid_until")
    public LocalDateTime validUntil() {
        return validUntil;
    }

    @Override
    public String toString() {
        return "TemporaryInfo{"
            + "text=" + text + ", "
            + "validUntil=" + validUntil
            + "}";
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= text.hashCode();
        h$ *= 1000003;
        // A null validUntil contributes 0. With text "a" (hash 97), the previous step gives
        // 1000003 XOR 97 = 999970 before this multiply.
        h$ ^= (validUntil == null) ? 0 : validUntil.hashCode();
        return h$;
    }
}
