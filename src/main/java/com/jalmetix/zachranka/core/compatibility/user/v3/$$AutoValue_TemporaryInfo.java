/*
 * Holds a required text and an optional validUntil timestamp as an immutable value. The
 * constructor throws NullPointerException for a null text but accepts a null validUntil, which
 * toString prints as "null".
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import org.threeten.bp.LocalDateTime;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TemporaryInfo extends TemporaryInfo {
    private final String text;
    private final LocalDateTime validUntil;

    $$AutoValue_TemporaryInfo(String text, LocalDateTime validUntil) {
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        this.validUntil = validUntil;
    }

    @Override
    public String text() {
        return text;
    }

    /**
     * Carries the JSON name "valid_until", while text keeps its Java name.
     */
    @Override
    @SerializedName("valid_until")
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
        int h = 1;
        h *= 1000003;
        h ^= this.text.hashCode();
        h *= 1000003;
        // A missing validUntil contributes 0 at this step, just as a LocalDateTime whose own hash is 0
        // would.
        h ^= (validUntil == null) ? 0 : this.validUntil.hashCode();
        return h;
    }

}
