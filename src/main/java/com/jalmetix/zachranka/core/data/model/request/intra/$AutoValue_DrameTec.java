/*
 * Converts DrameTec values to and from JSON objects through Gson. The nested GsonTypeAdapter reads
 * an object key by key and hands each known key to a sub-adapter taken from the Gson instance it
 * was built with. It then builds an AutoValue_DrameTec from the collected values, and write emits
 * the same five keys in a fixed order. Sub-adapters are fetched on first need and kept in fields,
 * which with the Gson instance are the adapter's only state across calls. The outer constructor
 * only forwards its five values to the superclass.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.ContactPerson;

import java.io.IOException;
import java.util.List;

import org.threeten.bp.LocalDateTime;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Holds the Gson type adapter for DrameTec; the value fields live in the superclass.
 */
abstract class $AutoValue_DrameTec extends $$AutoValue_DrameTec {

    /**
     * Passes startDate, endDate, contacts, locations and outingId to the superclass in that order;
     * nothing is checked for null here.
     */
    $AutoValue_DrameTec(
            LocalDateTime startDate,
            LocalDateTime endDate,
            List<ContactPerson> contacts,
            List<Location> locations,
            Integer outingId) {
        super(startDate, endDate, contacts, locations, outingId);
    }

    /**
     * Maps DrameTec to a JSON object with keys start_date, end_date, contacts, locations and
     * outing_id. Read and write spell the keys separately and must stay in step.
     */
    static final class GsonTypeAdapter extends TypeAdapter<DrameTec> {

        /**
         * Source of every sub-adapter; set once in the constructor and never replaced.
         */
        private final Gson gson;
        /**
         * Each adapter is fetched lazily on first use and then cached. Volatile publishes it to
         * other threads, and a race only means the same adapter is fetched twice. start_date and
         * end_date share the LocalDateTime adapter.
         */
        private volatile TypeAdapter<LocalDateTime> localDateTime_adapter;
        /**
         * Adapter for the contacts list, looked up through a parameterized TypeToken because a
         * class literal cannot carry the ContactPerson element type.
         */
        private volatile TypeAdapter<List<ContactPerson>> list__contactPerson_adapter;
        private volatile TypeAdapter<List<Location>> list__location_adapter;
        /**
         * Adapter for outing_id; the boxed Integer lets an absent id stay null rather than
         * becoming 0.
         */
        private volatile TypeAdapter<Integer> integer_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "DrameTec" + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public DrameTec read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and read returns null, which matches what write
            // emits for a null DrameTec.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // All five locals start null, so a key that is missing or explicitly null leaves its
            // value null: both {} and {"start_date":null} give a null startDate.
            jsonReader.beginObject();
            LocalDateTime startDate = null;
            LocalDateTime endDate = null;
            List<ContactPerson> contacts = null;
            List<Location> locations = null;
            Integer outingId = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed here, before the switch, so no sub-adapter has to
                // handle null and the reader moves on to the next name.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively; if a key repeats, the later value
                // overwrites the earlier one because each case simply reassigns its local.
                switch (_name) {
                    case "start_date": {
                        // The volatile field is read once into a local so the null check and the
                        // later use see the same adapter.
                        TypeAdapter<LocalDateTime> localDateTime_adapter =
                                this.localDateTime_adapter;
                        if (localDateTime_adapter == null) {
                            localDateTime_adapter =
                                    this.gson.getAdapter(LocalDateTime.class);
                            this.localDateTime_adapter = localDateTime_adapter;
                        }
                        // Uses the same LocalDateTime adapter as end_date; the JSON form of the
                        // date is decided by whatever adapter Gson returns for LocalDateTime.
                        startDate = localDateTime_adapter.read(jsonReader);
                        continue;
                    }
                    case "end_date": {
                        TypeAdapter<LocalDateTime> localDateTime_adapter =
                                this.localDateTime_adapter;
                        if (localDateTime_adapter == null) {
                            localDateTime_adapter =
                                    this.gson.getAdapter(LocalDateTime.class);
                            this.localDateTime_adapter = localDateTime_adapter;
                        }
                        endDate = localDateTime_adapter.read(jsonReader);
                        continue;
                    }
                    case "contacts": {
                        TypeAdapter<List<ContactPerson>> list__contactPerson_adapter =
                                this.list__contactPerson_adapter;
                        if (list__contactPerson_adapter == null) {
                            // getParameterized builds the List<ContactPerson> type at runtime;
                            // casting the result back is unchecked, which the method's
                            // SuppressWarnings covers.
                            TypeToken<?> _type =
                                    TypeToken.getParameterized(List.class, ContactPerson.class);
                            list__contactPerson_adapter =
                                    (TypeAdapter<List<ContactPerson>>) this.gson.getAdapter(_type);
                            this.list__contactPerson_adapter =
                                    list__contactPerson_adapter;
                        }
                        contacts = list__contactPerson_adapter.read(jsonReader);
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
                    case "outing_id": {
                        TypeAdapter<Integer> integer_adapter =
                                this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter =
                                    this.gson.getAdapter(Integer.class);
                            this.integer_adapter = integer_adapter;
                        }
                        outingId = integer_adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unrecognised keys have their whole value skipped, nested objects and
                        // arrays included, so extra fields do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace; every name has been read by now because hasNext returned
            // false.
            jsonReader.endObject();
            // Values go to the constructor in declaration order; swapping startDate and endDate
            // here would still compile because both are LocalDateTime.
            return new AutoValue_DrameTec(
                    startDate,
                    endDate,
                    contacts,
                    locations,
                    outingId);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, DrameTec object) throws IOException {
            // A null DrameTec is written as JSON null, mirroring read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key name is written, followed by either the value or nullValue; whether a name
            // with a null value survives in the output depends on the writer's serializeNulls
            // setting.
            jsonWriter.beginObject();
            jsonWriter.name("start_date");
            // A null field is written directly as null without fetching an adapter, so adapters
            // are only looked up for non-null values.
            if (object.startDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LocalDateTime> localDateTime_adapter =
                        this.localDateTime_adapter;
                if (localDateTime_adapter == null) {
                    localDateTime_adapter =
                            gson.getAdapter(LocalDateTime.class);
                    this.localDateTime_adapter = localDateTime_adapter;
                }
                localDateTime_adapter.write(jsonWriter, object.startDate());
            }
            jsonWriter.name("end_date");
            if (object.endDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LocalDateTime> localDateTime_adapter =
                        this.localDateTime_adapter;
                if (localDateTime_adapter == null) {
                    localDateTime_adapter =
                            gson.getAdapter(LocalDateTime.class);
                    this.localDateTime_adapter = localDateTime_adapter;
                }
                localDateTime_adapter.write(jsonWriter, object.endDate());
            }
            jsonWriter.name("contacts");
            if (object.contacts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ContactPerson>> list__contactPerson_adapter =
                        this.list__contactPerson_adapter;
                if (list__contactPerson_adapter == null) {
                    TypeToken<?> _type =
                            TypeToken.getParameterized(List.class, ContactPerson.class);
                    list__contactPerson_adapter =
                            (TypeAdapter<List<ContactPerson>>) this.gson.getAdapter(_type);
                    this.list__contactPerson_adapter =
                            list__contactPerson_adapter;
                }
                // Gson's list adapter writes the contacts as a JSON array, each element through
                // the ContactPerson adapter.
                list__contactPerson_adapter.write(jsonWriter, object.contacts());
            }
            jsonWriter.name("locations");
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
            // outing_id is written last; output key order follows these name calls, while read
            // accepts the keys in any order.
            jsonWriter.name("outing_id");
            if (object.outingId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter =
                        this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter =
                            this.gson.getAdapter(Integer.class);
                    this.integer_adapter = integer_adapter;
                }
                integer_adapter.write(jsonWriter, object.outingId());
            }
            // Closes the object opened by beginObject; each name call above must have been
            // followed by exactly one value.
            jsonWriter.endObject();
        }
    }
}
