package com.jalmetix.zachranka.core.helpers.hawk;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * {@link Serializer} that converts objects to JSON and back with the given {@link Gson}, so the
 * stored values use the same type adapters as the rest of the app.
 */
public final class HawkGsonSerializer implements Serializer {

    private final Gson gson;

    public HawkGsonSerializer(Gson gson) {
        Validations.checkNotNull("Gson", gson);
        this.gson = gson;
    }

    /**
     * An empty content gives null.
     */
    @Override
    public <T> T deserialize(String content, Type type) throws Exception {
        if (Validations.isEmpty(content)) {
            return null;
        }
        return gson.fromJson(content, type);
    }

    @Override
    public String serialize(Object object) {
        return gson.toJson(object);
    }
}
