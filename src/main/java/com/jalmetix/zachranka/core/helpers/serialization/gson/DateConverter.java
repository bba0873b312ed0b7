package com.jalmetix.zachranka.core.helpers.serialization.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

import datetime.util.DateTimeConversions;
import datetime.util.DateTimeFormatting;

/**
 * Gson adapter for java.util.Date that reuses the date-time text format, converting through
 * DateTimeConversions both ways so a Date and a LocalDateTime serialize identically.
 */
public class DateConverter implements JsonSerializer<Date>, JsonDeserializer<Date> {
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Expects a JSON string in the format DateTimeFormatting parses; any other text fails in
        // the parser.
        return DateTimeConversions.toDate(DateTimeFormatting.parseDateTime(json.getAsString()));
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(DateTimeFormatting.format(DateTimeConversions.fromDate(src)));
    }
}
