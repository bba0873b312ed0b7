/*
 * Supplies the concrete GeocodeResult class and the Gson adapter that maps it to and from a JSON
 * object with keys name, label, type, latitude, longitude and location. Reading walks the object
 * key by key, keeps defaults for absent or null keys, skips unknown keys, and ends in the
 * GeocodeResultValue constructor, whose base class rejects a null name. Writing emits all six keys
 * in a fixed order, with JSON null for missing strings. The String and Double adapters are fetched
 * from Gson on first use and kept in fields shared by read and write.
 */
package geocode;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Only passes values to the base class, where all state and value behaviour live.
 */
final class GeocodeResultValue extends GeocodeResultBase {
    
    GeocodeResultValue(String name, String label, String type, double latitude, double longitude, String location) {
        super(name, label, type, latitude, longitude, location);
    }

    /**
     * Each adapter is tied to the Gson instance passed to GeocodeResult.typeAdapter and resolves
     * its field adapters from it.
     */
    static final class GeocodeResultTypeAdapter extends TypeAdapter<GeocodeResult> {
        private final Gson gson;
        /**
         * Both start null and are filled by whichever of read or write needs them first. volatile
         * makes a filled value visible to other threads, and a thread that still sees null asks
         * Gson again and overwrites it.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;
        
        GeocodeResultTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public GeocodeResult read(JsonReader jsonReader) throws IOException {
            // A JSON null at the top level yields a null result instead of an object. The token is
            // consumed so the reader stays in step with the stream.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String name = null;
            String label = null;
            String type = null;
            // These defaults remain for any key that is absent or null: strings stay null and
            // coordinates stay 0.0. A result with no position therefore reads as latitude 0.0 and
            // longitude 0.0.
            double latitude = 0.0d;
            double longitude = 0.0d;
            String location = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed before the switch, so no field adapter sees it. For
                // example, {"name":"A","latitude":null} gives name A, latitude 0.0 and the other
                // strings null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "name": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        name = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "label": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        label = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "type": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        type = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "latitude": {
                        TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
                        if (doubleTypeAdapter == null) {
                            doubleTypeAdapter = gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleTypeAdapter;
                        }
                        // The boxed Double is unboxed into the primitive local; a JSON null never
                        // gets here because of the check above.
                        latitude = doubleTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "longitude": {
                        TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
                        if (doubleTypeAdapter == null) {
                            doubleTypeAdapter = gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleTypeAdapter;
                        }
                        longitude = doubleTypeAdapter.read(jsonReader);
                        continue;
                    }
                    case "location": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        location = stringTypeAdapter.read(jsonReader);
                        continue;
                    }
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields in the response do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject must follow the loop so the reader ends after this object, for example
            // before the next element of a list of results. Construction then throws
            // NullPointerException if no non-null name was read.
            jsonReader.endObject();
            return new GeocodeResultValue(name, label, type, latitude, longitude, location);
        }

        @Override
        public void write(JsonWriter jsonWriter, GeocodeResult object) throws IOException {
            // A null object is written as JSON null, mirroring read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("name");
            // Each string key is always written, with an explicit JSON null when the value is
            // null, so the output always holds all six keys.
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.getName());
            }
            jsonWriter.name("label");
            if (object.getLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.getLabel());
            }
            jsonWriter.name("type");
            if (object.getType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.getType());
            }
            jsonWriter.name("latitude");
            // Coordinates have no null branch, because the getters return primitive doubles that
            // are boxed for the Double adapter.
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
                doubleTypeAdapter = gson.getAdapter(Double.class);
                this.doubleAdapter = doubleTypeAdapter;
            }
            doubleTypeAdapter.write(jsonWriter, object.getLatitude());
            jsonWriter.name("longitude");
            // Re-reads the field. After the latitude step it is already set in this thread, so the
            // lookup branch is not taken.
            doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
                doubleTypeAdapter = gson.getAdapter(Double.class);
                this.doubleAdapter = doubleTypeAdapter;
            }
            doubleTypeAdapter.write(jsonWriter, object.getLongitude());
            jsonWriter.name("location");
            if (object.getLocation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.getLocation());
            }
            jsonWriter.endObject();
        }

        /**
         * Describes the adapter itself rather than a result, using the same MapsGeocodeResult
         * label as the value's toString.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "MapsGeocodeResult" + ")";
        }
    }
}
