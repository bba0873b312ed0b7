/*
 * Converts ContactPerson values to and from JSON objects keyed phone, name and email, and passes
 * those same three strings to the superclass constructor. Reading fills a ContactPerson builder
 * key by key and builds once the object ends. Writing calls the three accessors in that fixed
 * order. One String adapter, fetched lazily from the supplied Gson, serves every key in both
 * directions.
 */
package com.jalmetix.zachranka.core.data.model.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $$AutoValue_ContactPerson extends $$$AutoValue_ContactPerson {

    $$AutoValue_ContactPerson(String phone, String name, String email) {
        super(phone, name, email);
    }

    /**
     * Handles a flat three-key object with the same per-key logic as the TourMaskInfo adapter,
     * except that values go into a builder rather than local variables.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ContactPerson> {

        /**
         * Null until first needed. It is volatile so a stored reference is visible to other
         * threads, and a race costs at most an extra getAdapter call.
         */
        private volatile TypeAdapter<String> string_adapter;

        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ContactPerson" + ")";
        }

        /**
         * Returns null for a JSON null; otherwise each non-null known key sets that builder
         * property. Absent or null keys are never set on the builder, so build() decides what
         * happens to them. For {"name":"x","age":3}, only name is set and age is skipped. A
         * repeated key calls the setter again, so the last value wins.
         */
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public ContactPerson read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A fresh builder for each call, so nothing carries over between reads.
            ContactPerson.Builder builder = ContactPerson.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping here means a JSON null never reaches a builder setter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "phone": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            // Stored after the fetch so later keys and later calls reuse it.
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.phone(string_adapter.read(jsonReader));
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.name(string_adapter.read(jsonReader));
                        break;
                    }
                    case "email": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.email(string_adapter.read(jsonReader));
                        break;
                    }
                    // Skips an unknown key together with its whole value, so the next nextName
                    // lands on a key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return builder.build();
        }

        /**
         * For a non-null object, writes all three keys in the order phone, name, email and emits
         * JSON null for a null accessor. A null object becomes a bare JSON null.
         */
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void write(JsonWriter jsonWriter, ContactPerson object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("phone");
            if (object.phone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.phone());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("email");
            if (object.email() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.email());
            }
            jsonWriter.endObject();
        }
    }
}
