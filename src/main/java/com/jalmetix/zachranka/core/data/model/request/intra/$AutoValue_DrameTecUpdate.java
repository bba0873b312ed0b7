/*
 * Converts DrameTecUpdate values to and from JSON objects with keys id, locations and archived,
 * using sub-adapters fetched from Gson on first need and cached in fields. identifier and
 * isArchived are primitives, so read starts them at 0 and false and keeps those defaults when a
 * key is missing or null. Write emits both without a null check, and only locations can be written
 * as null.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.jalmetix.zachranka.core.data.model.common.Location;

import java.io.IOException;
import java.util.List;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Holds the Gson type adapter for DrameTecUpdate; the value fields live in the superclass.
 */
abstract class $AutoValue_DrameTecUpdate extends $$AutoValue_DrameTecUpdate {

    /**
     * Forwards identifier, locations and isArchived to the superclass in that order.
     */
    $AutoValue_DrameTecUpdate(
            int identifier,
            List<Location> locations,
            boolean isArchived) {
        super(identifier, locations, isArchived);
    }

    static final class GsonTypeAdapter extends TypeAdapter<DrameTecUpdate> {

        private final Gson gson;
        /**
         * Integer adapter serving the primitive int identifier: values are boxed on write and
         * unboxed on read.
         */
        private volatile TypeAdapter<Integer> int__adapter;
        private volatile TypeAdapter<List<Location>> list__location_adapter;
        /**
         * Boolean adapter for the primitive isArchived, boxed and unboxed the same way.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "DrameTecUpdate" + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public DrameTecUpdate read(JsonReader jsonReader)
                throws IOException {
            // A top-level JSON null yields a null DrameTecUpdate rather than an object with
            // default fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for absent keys: {"locations":[]} reads as identifier 0, an empty list and
            // isArchived false.
            int identifier = 0;
            List<Location> locations = null;
            boolean isArchived = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping nulls here means the unboxing below only ever sees a value the adapter
                // actually read; {"id":null} leaves identifier at 0.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // The JSON key is id even though the field is identifier.
                    case "id": {
                        TypeAdapter<Integer> int__adapter = this.int__adapter;
                        if (int__adapter == null) {
                            int__adapter =
                                    this.gson.getAdapter(Integer.class);
                            this.int__adapter = int__adapter;
                        }
                        // The Integer returned by the adapter is unboxed into the int local.
                        identifier = int__adapter.read(jsonReader);
                        continue;
                    }
                    case "locations": {
                        TypeAdapter<List<Location>> list__location_adapter =
                                this.list__location_adapter;
                        if (list__location_adapter == null) {
                            TypeToken<?> _type =
                                    TypeToken.getParameterized(List.class, Location.class);
                            list__location_adapter =
                                    (TypeAdapter<List<Location>>) this.gson.getAdapter(_type);
                            this.list__location_adapter =
                                    list__location_adapter;
                        }
                        locations = list__location_adapter.read(jsonReader);
                        continue;
                    }
                    // The key archived fills isArchived; the JSON key and the accessor name
                    // differ.
                    case "archived": {
                        TypeAdapter<Boolean> boolean__adapter =
                                this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter =
                                    this.gson.getAdapter(Boolean.class);
                            this.boolean__adapter = boolean__adapter;
                        }
                        isArchived = boolean__adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Any other key has its value skipped entirely, including nested
                        // structures.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Arguments follow the constructor's order: identifier, locations, isArchived.
            return new AutoValue_DrameTecUpdate(
                    identifier,
                    locations,
                    isArchived);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, DrameTecUpdate object)
                throws IOException {
            // A null DrameTecUpdate is written as JSON null, mirroring read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // id is always written because identifier is an int and cannot be null; an identifier
            // of 0 is written as 0, the same as one read from a missing key.
            jsonWriter.name("id");
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
                int__adapter =
                        this.gson.getAdapter(Integer.class);
                this.int__adapter = int__adapter;
            }
            int__adapter.write(jsonWriter, object.identifier());
            jsonWriter.name("locations");
            // Only locations has a null branch, since it is the one reference-typed field.
            if (object.locations() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Location>> list__location_adapter =
                        this.list__location_adapter;
                if (list__location_adapter == null) {
                    TypeToken<?> _type =
                            TypeToken.getParameterized(List.class, Location.class);
                    list__location_adapter =
                            (TypeAdapter<List<Location>>) this.gson.getAdapter(_type);
                    this.list__location_adapter =
                            list__location_adapter;
                }
                list__location_adapter.write(jsonWriter, object.locations());
            }
            jsonWriter.name("archived");
            TypeAdapter<Boolean> boolean__adapter =
                    this.boolean__adapter;
            if (boolean__adapter == null) {
                boolean__adapter =
                        this.gson.getAdapter(Boolean.class);
                this.boolean__adapter = boolean__adapter;
            }
            // isArchived is autoboxed to Boolean for the adapter and always written, false
            // included.
            boolean__adapter.write(jsonWriter, object.isArchived());
            // Output key order is id, locations, archived; read accepts them in any order.
            jsonWriter.endObject();
        }
    }
}
