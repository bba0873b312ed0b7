/*
 * Gson adapter that reads and writes LocalDateTime through one DateTimeFormatter built from a
 * caller-supplied pattern. Reading parses the string, optionally as a date only, and passes the
 * result through DateTimeConversions.toSystemZone. Writing converts the value with
 * DateTimeConversions.toZoned for the system default zone and then formats it. JSON null maps to a
 * null LocalDateTime in both directions.
 */
package com.jalmetix.zachranka.core.helpers.serialization.gson;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import datetime.util.DateTimeConversions;
import datetime.util.DateTimeFormatting;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import org.threeten.bp.format.DateTimeFormatter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class LocalDateTimeTypeAdapter extends TypeAdapter<LocalDateTime> {
    private final DateTimeFormatter formatter;
    private final boolean isDateOnly;

    public LocalDateTimeTypeAdapter(String pattern) {
        // Defaults to full date-time parsing, so the pattern must include time fields.
        this(pattern, false);
    }

    public LocalDateTimeTypeAdapter(String pattern, boolean isDateOnly) {
        // The formatter is built once per adapter using DateTimeFormatting's locale, so
        // locale-sensitive text such as month names follows that shared setting.
        formatter = DateTimeFormatter.ofPattern(pattern, DateTimeFormatting.locale);
        this.isDateOnly = isDateOnly;
    }

    @Override
    public LocalDateTime read(JsonReader in) throws IOException {
        // A JSON null must be consumed with nextNull before returning; otherwise the reader would
        // still be positioned on it and the next read would fail.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        String dateTime = in.nextString();
        // Date-only text has no time part, so it is parsed as a LocalDate first and converted with atStartOfDay().
        if (isDateOnly) {
            return DateTimeConversions.toSystemZone(LocalDate.parse(dateTime, formatter).atStartOfDay());
        } else {
            return DateTimeConversions.toSystemZone(LocalDateTime.parse(dateTime, formatter));
        }
    }

    @Override
    public void write(JsonWriter out, LocalDateTime value) throws IOException {
        // Writing JSON null for a null value mirrors the null handling in read.
        if (value == null) {
            out.nullValue();
            return;
        }
        // The inverse of read: the UTC value is written in the system zone.
        out.value(formatter.format(DateTimeConversions.toZoned(value, ZoneId.systemDefault())));
    }
}
