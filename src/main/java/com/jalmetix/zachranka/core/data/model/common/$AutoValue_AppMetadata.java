/*
 * Adds a Gson TypeAdapter that turns an AppMetadata into a JSON object with keys "version",
 * "installedVersion" and "updated", and back. Writing emits the three keys in that fixed order.
 * Reading accepts them in any order, ignores unknown keys and JSON nulls, and builds an
 * AutoValue_AppMetadata from what it found. The Integer and LocalDateTime adapters are fetched
 * from Gson on first use and kept in volatile fields that read and write share.
 */
package com.jalmetix.zachranka.core.data.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_AppMetadata extends $$AutoValue_AppMetadata {

    /**
     * Only forwards to the parent constructor, which does the null check on updated.
     */
    $AutoValue_AppMetadata(
            int version,
            int installedVersion,
            LocalDateTime updated) {
        super(version, installedVersion, updated);
    }

    static final class GsonTypeAdapter extends TypeAdapter<AppMetadata> {

        private final Gson gson;
        /**
         * Filled lazily. Two threads may both see null and both ask Gson; each then uses the
         * adapter it received, and the field keeps whichever was stored last.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<LocalDateTime> dateTimeAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, AppMetadata object) throws IOException {
            // A null AppMetadata becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("version");
            // The int is boxed to Integer for Gson's adapter, so version 3 is written as the
            // number 3.
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                this.intAdapter = intAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
            }
            intAdapter.write(jsonWriter, object.version());
            jsonWriter.name("installedVersion");
            TypeAdapter<Integer> intAdapter1 = this.intAdapter;
            if (intAdapter1 == null) {
                this.intAdapter = intAdapter1 = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
            }
            intAdapter1.write(jsonWriter, object.installedVersion());
            jsonWriter.name("updated");
            // Writes the key with a null value instead of dropping it when updated() returns null.
            if (object.updated() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LocalDateTime> dateTimeAdapter = this.dateTimeAdapter;
                if (dateTimeAdapter == null) {
                    this.dateTimeAdapter = dateTimeAdapter = (TypeAdapter<LocalDateTime>) gson.getAdapter(LocalDateTime.class);
                }
                dateTimeAdapter.write(jsonWriter, object.updated());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public AppMetadata read(JsonReader jsonReader) throws IOException {
            // Peeking first lets a top-level JSON null map to a null result; any other token that
            // does not start an object makes beginObject throw IllegalStateException.
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults used when a key is absent or null: both versions fall back to 0 and updated
            // stays null.
            int version = 0;
            int installedVersion = 0;
            LocalDateTime updated = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped for every key, known or not, which is also
                // why the Integer unboxing below never sees null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "version": {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            this.intAdapter = intAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
                        }
                        version = intAdapter.read(jsonReader);
                        break;
                    }
                    case "installedVersion": {
                        TypeAdapter<Integer> intAdapter1 = this.intAdapter;
                        if (intAdapter1 == null) {
                            this.intAdapter = intAdapter1 = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
                        }
                        installedVersion = intAdapter1.read(jsonReader);
                        break;
                    }
                    case "updated": {
                        TypeAdapter<LocalDateTime> dateTimeAdapter = this.dateTimeAdapter;
                        if (dateTimeAdapter == null) {
                            this.dateTimeAdapter = dateTimeAdapter = (TypeAdapter<LocalDateTime>) gson.getAdapter(LocalDateTime.class);
                        }
                        updated = dateTimeAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped together with their whole value, nested objects
                        // included. Keys match case-sensitively, and a repeated key overwrites the
                        // earlier value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AppMetadata(
                    version,
                    installedVersion,
                    updated);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AppMetadata" + ")";
        }
    }
}
