/*
 * Public face of an immutable record of two version numbers and an update time. create builds an
 * instance, each abstract with method takes one new field value and is left to the concrete
 * subclass, and typeAdapter supplies the Gson adapter for JSON conversion.
 */
package com.jalmetix.zachranka.core.data.model.common;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.LocalDateTime;

@AutoValue
public abstract class AppMetadata {
    public static AppMetadata create(int version, int installedVersion, LocalDateTime updated) {
        return new AutoValue_AppMetadata(version, installedVersion, updated);
    }

    public abstract AppMetadata withVersion(int version);

    public abstract AppMetadata withInstalledVersion(int installedVersion);

    public abstract AppMetadata withUpdated(LocalDateTime updated);

    public abstract int version();

    public abstract int installedVersion();

    public abstract LocalDateTime updated();

    /**
     * Returns a new adapter on each call; its cached inner adapters come from the given Gson
     * instance.
     */
    public static TypeAdapter<AppMetadata> typeAdapter(Gson gson) {
        return new $AutoValue_AppMetadata.GsonTypeAdapter(gson);
    }
}
