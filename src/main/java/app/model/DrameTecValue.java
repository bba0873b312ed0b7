/*
 * Turns Outing2 values into JSON objects and back through Gson. The outer class only forwards its
 * arguments to DrameTecBase. The nested adapter reads keys in any order into locals, hands them
 * all to one constructor call, and writes the six keys in a fixed order. Adapters for each field
 * type are looked up from Gson on first use and kept in volatile fields that read and write share,
 * so later calls reuse them.
 */
package app.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import org.threeten.bp.LocalDateTime;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The concrete class built by the adapter below. All null checks live in DrameTecBase.
 */
final class DrameTecValue extends DrameTecBase {
    DrameTecValue(
        int id,
        LocalDateTime startDate,
        LocalDateTime endDate,
        java.util.List<com.jalmetix.zachranka.core.data.model.user.ContactPerson> contacts,
        java.util.List<com.jalmetix.zachranka.core.data.model.common.Location> locations,
        java.lang.Integer outingId) {
        super(id, startDate, endDate, contacts, locations, outingId);
    }
    /**
     * Gson adapter for Outing2 over the keys id, start_date, end_date, contacts, locations and
     * outing_id. read always produces a DrameTecValue.
     */
    static final class DrameTecTypeAdapter extends TypeAdapter<Outing2> {
        private final Gson gson;
        /**
         * These are the lazy caches. read and write check each field, call gson.getAdapter only
         * while it is still null, and store the result; concurrent first uses may each look one
         * up, and the last store wins.
         */
        private volatile TypeAdapter<java.lang.Integer> intAdapter;
        private volatile TypeAdapter<LocalDateTime> dateTimeAdapter;
        private volatile TypeAdapter<java.util.List<com.jalmetix.zachranka.core.data.model.user.ContactPerson>> listContactPerson_adapter;
        private volatile TypeAdapter<java.util.List<com.jalmetix.zachranka.core.data.model.common.Location>> listLocation_adapter;
        /**
         * outing_id has its own cache even though it holds the same Integer adapter type as
         * intAdapter, so the adapters for id and outing_id are fetched and stored separately.
         */
        private volatile TypeAdapter<java.lang.Integer> outingIdAdapter;

        DrameTecTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Outing2 read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null produces a null Outing2 instead of an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals start as 0 or null, so a key that never appears leaves that default for
            // the constructor. A missing id becomes 0, while a missing start_date, end_date,
            // contacts or locations makes the constructor throw NullPointerException.
            int id = 0;
            LocalDateTime startDate = null;
            LocalDateTime endDate = null;
            java.util.List<com.jalmetix.zachranka.core.data.model.user.ContactPerson> contacts = null;
            java.util.List<com.jalmetix.zachranka.core.data.model.common.Location> locations = null;
            java.lang.Integer outingId = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // JSON null for any key is consumed and treated as absent. So "outing_id": null
                // leaves outingId null, and "start_date": null ends in the constructor's
                // NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<java.lang.Integer> adapter = this.intAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(java.lang.Integer.class);
                            intAdapter = adapter;
                        }
                        // The Integer result is unboxed into the int; null cannot reach this point
                        // because null values were skipped above.
                        id = adapter.read(jsonReader);
                        break;
                    }
                    // start_date and end_date share one cached LocalDateTime adapter.
                    case "start_date": {
                        TypeAdapter<LocalDateTime> adapter = this.dateTimeAdapter;
                        if (adapter == null) {
                            // Whatever LocalDateTime adapter the supplied Gson resolves here
                            // decides the date text format for both start_date and end_date.
                            adapter = gson.getAdapter(LocalDateTime.class);
                            dateTimeAdapter = adapter;
                        }
                        startDate = adapter.read(jsonReader);
                        break;
                    }
                    case "end_date": {
                        TypeAdapter<LocalDateTime> adapter = this.dateTimeAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(LocalDateTime.class);
                            dateTimeAdapter = adapter;
                        }
                        endDate = adapter.read(jsonReader);
                        break;
                    }
                    case "contacts": {
                        TypeAdapter<java.util.List<com.jalmetix.zachranka.core.data.model.user.ContactPerson>> adapter = this.listContactPerson_adapter;
                        if (adapter == null) {
                            // List<ContactPerson> cannot be named by a Class object, so a
                            // parameterized TypeToken asks Gson for an adapter of the full generic
                            // type. The unchecked cast narrows the wildcard result of getAdapter.
                            adapter = (TypeAdapter<java.util.List<com.jalmetix.zachranka.core.data.model.user.ContactPerson>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, com.jalmetix.zachranka.core.data.model.user.ContactPerson.class));
                            listContactPerson_adapter = adapter;
                        }
                        contacts = adapter.read(jsonReader);
                        break;
                    }
                    case "locations": {
                        TypeAdapter<java.util.List<com.jalmetix.zachranka.core.data.model.common.Location>> adapter = this.listLocation_adapter;
                        if (adapter == null) {
                            // This is the same lookup as for contacts, here for List<Location>.
                            // The two list caches are separate fields because their element types
                            // differ.
                            adapter = (TypeAdapter<java.util.List<com.jalmetix.zachranka.core.data.model.common.Location>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, com.jalmetix.zachranka.core.data.model.common.Location.class));
                            listLocation_adapter = adapter;
                        }
                        locations = adapter.read(jsonReader);
                        break;
                    }
                    case "outing_id": {
                        TypeAdapter<java.lang.Integer> adapter = this.outingIdAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(java.lang.Integer.class);
                            outingIdAdapter = adapter;
                        }
                        // outingId stays boxed, so unlike id it keeps null when the key is absent.
                        outingId = adapter.read(jsonReader);
                        break;
                    }
                    // Unrecognized keys have their whole value skipped, nested content included,
                    // so the reader stays positioned at the next key.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // endObject must follow the loop so that this object is fully consumed before anything
            // reads next; the constructor then applies the null checks. For an object with id 7,
            // both dates and two empty lists but no outing_id, outingId stays null and the result
            // is accepted.
            jsonReader.endObject();
            return new DrameTecValue(
            id,
            startDate,
            endDate,
            contacts,
            locations,
            outingId);
        }

        @Override
        public void write(JsonWriter jsonWriter, Outing2 object) throws IOException {
            // A null Outing2 is written as JSON null, mirroring read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // getId returns a primitive that is boxed for the Integer adapter, so id is always
            // written and needs no null branch.
            TypeAdapter<java.lang.Integer> adapter = this.intAdapter;
            if (adapter == null) {
                adapter = gson.getAdapter(java.lang.Integer.class);
                intAdapter = adapter;
            }
            adapter.write(jsonWriter, object.getId());
            jsonWriter.name("start_date");
            // These null checks serve other Outing2 implementations, since DrameTecBase never
            // returns null for start, end, contacts or locations.
            if (object.getStartDate() == null) {
                jsonWriter.nullValue();
            } else {
                // The second local is named adapter_ because adapter is already in scope from the
                // id step.
                TypeAdapter<LocalDateTime> adapter_ = this.dateTimeAdapter;
                if (adapter_ == null) {
                    adapter_ = gson.getAdapter(LocalDateTime.class);
                    dateTimeAdapter = adapter_;
                }
                adapter_.write(jsonWriter, object.getStartDate());
            }
            jsonWriter.name("end_date");
            if (object.getEndDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LocalDateTime> adapter_ = this.dateTimeAdapter;
                if (adapter_ == null) {
                    adapter_ = gson.getAdapter(LocalDateTime.class);
                    dateTimeAdapter = adapter_;
                }
                adapter_.write(jsonWriter, object.getEndDate());
            }
            jsonWriter.name("contacts");
            if (object.getContacts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.util.List<com.jalmetix.zachranka.core.data.model.user.ContactPerson>> adapter_ = this.listContactPerson_adapter;
                if (adapter_ == null) {
                    adapter_ = (TypeAdapter<java.util.List<com.jalmetix.zachranka.core.data.model.user.ContactPerson>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, com.jalmetix.zachranka.core.data.model.user.ContactPerson.class));
                    listContactPerson_adapter = adapter_;
                }
                adapter_.write(jsonWriter, object.getContacts());
            }
            jsonWriter.name("locations");
            if (object.getLocations() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.util.List<com.jalmetix.zachranka.core.data.model.common.Location>> adapter_ = this.listLocation_adapter;
                if (adapter_ == null) {
                    adapter_ = (TypeAdapter<java.util.List<com.jalmetix.zachranka.core.data.model.common.Location>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, com.jalmetix.zachranka.core.data.model.common.Location.class));
                    listLocation_adapter = adapter_;
                }
                adapter_.write(jsonWriter, object.getLocations());
            }
            // outing_id is the one field DrameTecBase allows to be null.
            jsonWriter.name("outing_id");
            if (object.getOutingId() == null) {
                // A null outingId is written as an explicit null rather than leaving out the key,
                // so read restores it as null.
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.lang.Integer> adapter_ = this.outingIdAdapter;
                if (adapter_ == null) {
                    adapter_ = gson.getAdapter(java.lang.Integer.class);
                    outingIdAdapter = adapter_;
                }
                adapter_.write(jsonWriter, object.getOutingId());
            }
            // Every key is always emitted, with null values as explicit nulls, so the output has
            // exactly six members in this order: id, start_date, end_date, contacts, locations,
            // outing_id.
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
          // Uses the same type name that DrameTecBase.toString prints.
          return "TypeAdapter(" + "IntraDrameTec" + ")";
        }
    }
}
