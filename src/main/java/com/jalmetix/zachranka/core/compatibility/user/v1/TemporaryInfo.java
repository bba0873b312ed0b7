package com.jalmetix.zachranka.core.compatibility.user.v1;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import org.threeten.bp.LocalDateTime;

/**
 * Temporary info as the first user schema stored it. Only read back from storage to be migrated.
 */
public class TemporaryInfo {
    private String text;
    @SerializedName("valid_until")
    private LocalDateTime validUntil;

    /**
     * The class has no adapter of its own: this skips the app's adapter factories and reads the
     * fields by reflection, while the date keeps the app's adapter.
     */
    public static TypeAdapter<TemporaryInfo> typeAdapter(final Gson gson) {
        return gson.getDelegateAdapter(null, TypeToken.get(TemporaryInfo.class));
    }

    public String text() {
        return text;
    }

    @Nullable
    public LocalDateTime validUntil() {
        return validUntil;
    }
}
