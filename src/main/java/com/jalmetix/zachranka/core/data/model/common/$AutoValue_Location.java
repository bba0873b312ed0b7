/*
 * Adds a Gson TypeAdapter mapping a Location to a JSON object with keys "latitude", "longitude",
 * "accuracy", "altitude" and "date", and back. Writing emits the five keys in that order. Reading
 * takes them in any order, drops unknown keys and JSON nulls, and passes the collected values,
 * null where absent, to AutoValue_Location. One cached Double adapter serves all four numbers and
 * a second serves the date; both are looked up from Gson on first use.
 */
package com.jalmetix.zachranka.core.data.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_Location extends $$AutoValue_Location {

    /**
     * Passes the values straight to the parent constructor, which rejects any null.
     */
    $AutoValue_Location(
            Double latitude,
            Double longitude,
            Double accuracy,
            Double altitude,
            LocalDateTime date) {
        super(latitude, longitude, accuracy, altitude, date);
    }

    static final class GsonTypeAdapter extends TypeAdapter<Location> {

        private final Gson gson;
        /**
         * Shared by the four Double fields; doubleAdapter1 to doubleAdapter3 below are only locals
         * holding this same field. volatile makes a stored adapter visible to other threads, and
         * if two threads race, both may call gson.getAdapter and each uses what it got.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        private volatile TypeAdapter<LocalDateTime> dateTimeAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, Location object) throws IOException {
            // A null Location is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("latitude");
            // Each null branch still writes the key, with a null value; Locations built through
            // the checking constructor never return null here, so only other Location
            // implementations take this path.
            if (object.latitude() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the field into a local before testing it means the null check and the
                // call use the same reference.
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    this.doubleAdapter = doubleAdapter = (TypeAdapter<Double>) gson.getAdapter(Double.class);
                }
                doubleAdapter.write(jsonWriter, object.latitude());
            }
            jsonWriter.name("longitude");
            if (object.longitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
                if (doubleAdapter1 == null) {
                    this.doubleAdapter = doubleAdapter1 = (TypeAdapter<Double>) gson.getAdapter(Double.class);
                }
                doubleAdapter1.write(jsonWriter, object.longitude());
            }
            jsonWriter.name("accuracy");
            if (object.accuracy() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
                if (doubleAdapter2 == null) {
                    this.doubleAdapter = doubleAdapter2 = (TypeAdapter<Double>) gson.getAdapter(Double.class);
                }
                doubleAdapter2.write(jsonWriter, object.accuracy());
            }
            jsonWriter.name("altitude");
            if (object.altitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
                if (doubleAdapter3 == null) {
                    this.doubleAdapter = doubleAdapter3 = (TypeAdapter<Double>) gson.getAdapter(Double.class);
                }
                doubleAdapter3.write(jsonWriter, object.altitude());
            }
            jsonWriter.name("date");
            if (object.date() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LocalDateTime> dateTimeAdapter = this.dateTimeAdapter;
                if (dateTimeAdapter == null) {
                    this.dateTimeAdapter = dateTimeAdapter = (TypeAdapter<LocalDateTime>) gson.getAdapter(LocalDateTime.class);
                }
                // The date's JSON form is whatever gson's LocalDateTime adapter produces. Read uses the
                // same adapter, so the two stay in step.
                dateTimeAdapter.write(jsonWriter, object.date());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Location read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null becomes a null result; any other token that does not start an
            // object makes beginObject throw IllegalStateException.
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Absent keys leave these null, so input such as {"latitude":50.1} reaches the
            // constructor with longitude, accuracy, altitude and date all null.
            Double latitude = null;
            Double longitude = null;
            Double accuracy = null;
            Double altitude = null;
            LocalDateTime date = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and its key ignored, so {"altitude":null} behaves like
                // leaving out altitude.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive; with a repeated key, the last value read
                // is kept.
                switch (_name) {
                    case "latitude": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            this.doubleAdapter = doubleAdapter = (TypeAdapter<Double>) gson.getAdapter(Double.class);
                        }
                        latitude = doubleAdapter.read(jsonReader);
                        break;
                    }
                    case "longitude": {
                        TypeAdapter<Double> doubleAdapter1 = this.doubleAdapter;
                        if (doubleAdapter1 == null) {
                            this.doubleAdapter = doubleAdapter1 = (TypeAdapter<Double>) gson.getAdapter(Double.class);
                        }
                        longitude = doubleAdapter1.read(jsonReader);
                        break;
                    }
                    case "accuracy": {
                        TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
                        if (doubleAdapter2 == null) {
                            this.doubleAdapter = doubleAdapter2 = (TypeAdapter<Double>) gson.getAdapter(Double.class);
                        }
                        accuracy = doubleAdapter2.read(jsonReader);
                        break;
                    }
                    case "altitude": {
                        TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
                        if (doubleAdapter3 == null) {
                            this.doubleAdapter = doubleAdapter3 = (TypeAdapter<Double>) gson.getAdapter(Double.class);
                        }
                        altitude = doubleAdapter3.read(jsonReader);
                        break;
                    }
                    case "date": {
                        TypeAdapter<LocalDateTime> dateTimeAdapter = this.dateTimeAdapter;
                        if (dateTimeAdapter == null) {
                            this.dateTimeAdapter = dateTimeAdapter = (TypeAdapter<LocalDateTime>) gson.getAdapter(LocalDateTime.class);
                        }
                        date = dateTimeAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped along with their whole value, nested structures
                        // included.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The four Doubles are passed by position in the constructor's parameter order;
            // latitude and longitude share a type, so swapping them would still compile.
            return new AutoValue_Location(
                    latitude,
                    longitude,
                    accuracy,
                    altitude,
                    date);
        }

        /**
         * Returns a fixed label naming the handled type.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "Location" + ")";
        }
    }
}
