package com.jalmetix.zachranka.core.helpers.serialization.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import datetime.util.DateTimeFormatting;

import org.threeten.bp.LocalDateTime;

/**
 * Gson adapter writing LocalDateTime as the string DateTimeFormatting produces and reading that same string
 * back, so both directions must share one format.
 */
public class LocalDateTimeConverter implements JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {
    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The element must be a JSON string in the shared format.
        return DateTimeFormatting.parseDateTime(json.getAsString());
    }

    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(DateTimeFormatting.format(src));
    }
}
