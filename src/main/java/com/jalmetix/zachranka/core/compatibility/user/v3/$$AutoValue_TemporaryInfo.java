package com.jalmetix.zachranka.core.compatibility.user.v3;

import time.DateTime;

import jsonannotations.SerializedName;

/**
 * Text is required. validUntil may be null and is mapped to the key valid_until.
 */
abstract class $$AutoValue_TemporaryInfo extends TemporaryInfo {
    private final String text;
    private final DateTime validUntil;

    $$AutoValue_TemporaryInfo(String text, DateTime validUntil) {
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
    public DateTime validUntil() {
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
        // A missing validUntil contributes 0 at this step, just as a DateTime whose own hash is 0
        // would.
        h ^= (validUntil == null) ? 0 : this.validUntil.hashCode();
        return h;
    }

}
