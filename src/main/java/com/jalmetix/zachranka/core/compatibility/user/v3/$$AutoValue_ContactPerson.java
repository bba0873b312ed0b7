/*
 * Converts ContactPerson to and from a JSON object for Gson, keyed by "phone", "name" and "email".
 * Reading feeds each recognised key into a ContactPerson.Builder and ends with build(), so the
 * Builder's null and missing-property checks apply to JSON input as well. Writing emits the three
 * keys in a fixed order. Both directions share one String adapter, fetched lazily from the Gson
 * instance passed in. The abstract class itself only forwards its constructor to
 * $$$AutoValue_ContactPerson.
 */
package com.jalmetix.zachranka.core.compatibility.user.v3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $$AutoValue_ContactPerson extends $$$AutoValue_ContactPerson {

    $$AutoValue_ContactPerson(
            String phone,
            String name,
            String email) {
        super(phone, name, email);
    }

    static final class GsonTypeAdapter extends TypeAdapter<ContactPerson> {
        /**
         * Looked up from gson on first use and then cached. It is volatile, so a value stored by
         * one thread is seen by others. Each use copies it into a local, so the field is read once
         * per step. Two threads may both find it null and both fetch it, and the later store
         * stays.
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

        @Override
        public ContactPerson read(JsonReader jsonReader) throws IOException {
            // A JSON null as the whole value yields a null ContactPerson rather than an exception.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ContactPerson.Builder builder = ContactPerson.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is null is consumed and ignored, so that builder property
                // stays unset; e.g. {"phone":null,"name":"A"} ends in build() throwing "Missing
                // required properties: phone".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "phone": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        // A repeated key overwrites, so the builder keeps the last value read for
                        // each property.
                        builder.phone(string_adapter.read(jsonReader));
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        builder.name(string_adapter.read(jsonReader));
                        break;
                    }
                    case "email": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        builder.email(string_adapter.read(jsonReader));
                        break;
                    }
                    default: {
                        // An unknown key is skipped with its whole value, nested objects included,
                        // so extra fields do not fail the read.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return builder.build();
        }

        @Override
        public void write(JsonWriter jsonWriter, ContactPerson object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All three names are written, and a null property becomes a JSON null, which
            // JsonWriter drops along with its name when its serializeNulls setting is off.
            jsonWriter.beginObject();
            jsonWriter.name("phone");
            if (object.phone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.phone());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("email");
            if (object.email() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.email());
            }
            jsonWriter.endObject();
        }
    }

}
