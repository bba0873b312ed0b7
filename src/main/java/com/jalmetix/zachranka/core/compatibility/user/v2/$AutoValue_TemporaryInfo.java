/*
 * Converts the second schema's temporary info to and from a JSON object with a "text" string and a
 * "valid_until" date-time. read collects both keys in any order and skips null values and unknown
 * keys, then builds AutoValue_TemporaryInfo(text, validUntil). write emits both keys in a fixed
 * order. The date's JSON form is whatever the given Gson's LocalDateTime adapter produces, since
 * no format is defined here.
 */
package com.jalmetix.zachranka.core.compatibility.user.v2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Holds no state of its own; it passes text and validUntil, in that order, to the superclass
 * constructor and hosts the Gson adapter.
 */
abstract class $AutoValue_TemporaryInfo extends $$AutoValue_TemporaryInfo {
    $AutoValue_TemporaryInfo(String text, LocalDateTime validUntil) {
        super(text, validUntil);
    }

    static final class GsonTypeAdapter extends TypeAdapter<TemporaryInfo> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Fetched from the Gson on first use and reused by both read and write.
         */
        private volatile TypeAdapter<LocalDateTime> localDateTimeAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override public String toString() {
            return "TypeAdapter(" + "TemporaryInfo" + ")";
        }

        @Override
        public TemporaryInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String text = null;
            LocalDateTime validUntil = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and leaves the field null, like a missing key; for
                // example, {"text":"x","valid_until":null} gives validUntil null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // The date is read entirely by the Gson's LocalDateTime adapter, and any error
                    // it raises while parsing propagates out of read.
                    case "valid_until": {
                        TypeAdapter<LocalDateTime> localDateTimeAdapter = this.localDateTimeAdapter;
                        if (localDateTimeAdapter == null) {
                            this.localDateTimeAdapter = localDateTimeAdapter = this.gson.getAdapter(LocalDateTime.class);
                        }
                        validUntil = localDateTimeAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                    }
                }
                if ("text".equals(_name)) {
                    TypeAdapter<String> stringAdapter = this.stringAdapter;
                    if (stringAdapter == null) {
                        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                    }
                    text = stringAdapter.read(jsonReader);
                } else {
                    // An unknown key's value, nested or not, is skipped whole.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Neither field is required, so {} yields an instance with text and validUntil both
            // null.
            return new AutoValue_TemporaryInfo(text, validUntil);
        }

        @Override
        public void write(JsonWriter jsonWriter, TemporaryInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // "text" is written first and "valid_until" second; a null property goes through
            // nullValue, so text "Hut" with no date gives {"text":"Hut","valid_until":null}, which
            // reads back the same.
            jsonWriter.name("text");
            if (object.text() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.text());
            }
            jsonWriter.name("valid_until");
            if (object.validUntil() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LocalDateTime> localDateTimeAdapter = this.localDateTimeAdapter;
                if (localDateTimeAdapter == null) {
                    this.localDateTimeAdapter = localDateTimeAdapter = this.gson.getAdapter(LocalDateTime.class);
                }
                localDateTimeAdapter.write(jsonWriter, object.validUntil());
            }
            jsonWriter.endObject();
        }
    }
}
