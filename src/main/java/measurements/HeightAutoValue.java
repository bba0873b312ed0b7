/*
 * Supplies the Gson adapter that writes a Height as {"value": n} and reads it back, delegating the
 * number to Gson's Integer adapter, fetched on first use and then cached.
 */
package measurements;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class HeightAutoValue extends HeightValue {

    HeightAutoValue(Integer value) {
        super(value);
    }

    /**
     * Tied to the Gson given to Height.typeAdapter; only its Integer adapter is used.
     */
    static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<Height> {
        private final com.google.gson.Gson gson;
        /**
         * Volatile so the cached adapter set by one thread is visible to others; a race at worst
         * makes getAdapter run twice.
         */
        private volatile com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter;

        GsonTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, Height object) throws IOException {
            // A null Height becomes JSON null instead of an object.
            if(object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("value");
            if(object.height() == null) {
                jsonWriter.nullValue();
            } else {
                com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
                }
                integer_adapter.write(jsonWriter, object.height());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Height read(JsonReader jsonReader) throws IOException {
            // A JSON null token yields a null Height, the inverse of write.
            JsonToken peek = jsonReader.peek();
            if(peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer value = null;
            while(jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                peek = jsonReader.peek();
                // Null-valued fields are consumed and skipped, so {"value": null} leaves value
                // null for the constructor below.
                if(peek == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch(_name) {
                    case "value": {
                        com.google.gson.TypeAdapter<java.lang.Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
                        }
                        value = integer_adapter.read(jsonReader);
                        break;
                    }
                    // Keys other than "value" are skipped: {"value": 180, "unit": "cm"} reads as
                    // Height 180.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // A missing or null "value" makes HeightValue throw NullPointerException("Null
            // value"), so {} cannot be read into a Height.
            return new HeightImpl(value);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Height" + ")";
        }
    }
}
