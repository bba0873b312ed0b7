/*
 * Configures the GsonBuilder used for JSON and builds Gson instances from it.
 */
package network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalmetix.zachranka.core.data.typeadapter.GsonAdapterFactory;
import com.jalmetix.zachranka.core.helpers.serialization.gson.DateConverter;
import com.jalmetix.zachranka.core.helpers.serialization.gson.ExcludeExclusionStrategy;
import com.jalmetix.zachranka.core.helpers.serialization.gson.LocalDateTimeConverter;
import com.jalmetix.zachranka.core.helpers.serialization.gson.PostProcessingEnabler;

import java.util.Date;

/**
 * Provides the Gson builder and the Gson object
 *
 */
public class GsonModule {
    static GsonBuilder createGson() {
        // Gson consults registered factories and adapters newest first, so the LocalDateTime and
        // Date converters take precedence over the two factories registered before them; the
        // exclusion strategy applies to both serializing and deserializing.
        return new GsonBuilder()
                .registerTypeAdapterFactory(GsonAdapterFactory.newFactory())
                .registerTypeAdapterFactory(new PostProcessingEnabler())
                .registerTypeAdapter(org.threeten.bp.LocalDateTime.class, new LocalDateTimeConverter())
                .registerTypeAdapter(Date.class, new DateConverter())
                .setExclusionStrategies(new ExcludeExclusionStrategy());
    }

    static Gson gsonFrom(GsonBuilder gson) {
        // Each call makes a new Gson; later changes to the builder do not reach one already
        // created.
        return gson.create();
    }
}
