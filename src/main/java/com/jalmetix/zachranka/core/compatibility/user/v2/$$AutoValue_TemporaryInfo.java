/*
 * Immutable pair of a required text and an optional LocalDateTime validUntil, whose accessor
 * declares the JSON key valid_until. The constructor rejects a null text but stores a null
 * validUntil as is.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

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
        this.validUntil = validUntil;
    }

    @Override
    public String text() {
        return text;
    }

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
        h ^= text.hashCode();
        h *= 1000003;
        // A missing end time contributes 0, so a record without validUntil still hashes.
        h ^= (validUntil == null) ? 0 : validUntil.hashCode();
        return h;
    }

}
