/*
 * Converts AreaInfo to and from a JSON object with the keys id and is_selected through Gson. The
 * outer class only passes both values on to AreaInfoBase, and its nested adapter does the work.
 * The adapter fetches Gson's Integer and Boolean adapters on first use and caches them in fields
 * that read and write share. read ends by constructing AreaInfoValue, so the null checks in
 * AreaInfoBase decide whether a parsed object is accepted.
 */
package app.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class AreaInfoHolder extends AreaInfoBase {
    AreaInfoHolder(
        java.lang.Integer id,
        java.lang.Boolean isSelected) {
        super(id, isSelected);
    }
    static final class AreaInfoTypeAdapter extends TypeAdapter<AreaInfo> {
        private final Gson gson;
        /**
         * These are volatile caches filled on first use. If two threads race, both may call
         * gson.getAdapter, and each stores an adapter for the same type.
         */
        private volatile TypeAdapter<java.lang.Integer> intAdapter;
        private volatile TypeAdapter<java.lang.Boolean> booleanAdapter;

        AreaInfoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public AreaInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            java.lang.Integer id = null;
            java.lang.Boolean isSelected = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is JSON null is consumed and left unset, so {"id":null}
                // behaves as if id were absent.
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
                        id = adapter.read(jsonReader);
                        break;
                    }
                    case "is_selected": {
                        TypeAdapter<java.lang.Boolean> adapter = this.booleanAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(java.lang.Boolean.class);
                            booleanAdapter = adapter;
                        }
                        isSelected = adapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped whole, including any nested objects or arrays, so
                    // extra fields do not stop parsing.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // If id or is_selected was missing or null, this constructor throws
            // NullPointerException instead of returning a partial value. For
            // {"id":3,"is_selected":true} it returns AreaInfoValue with 3 and true.
            return new AreaInfoValue(
            id,
            isSelected);
        }

        @Override
        public void write(JsonWriter jsonWriter, AreaInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Writes explicit nulls for null values. Instances built through AreaInfoBase never
            // have them, but other AreaInfo subclasses could.
            if (object.getId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.lang.Integer> adapter = this.intAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(java.lang.Integer.class);
                    intAdapter = adapter;
                }
                adapter.write(jsonWriter, object.getId());
            }
            jsonWriter.name("is_selected");
            if (object.isSelected() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<java.lang.Boolean> adapter = this.booleanAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(java.lang.Boolean.class);
                    booleanAdapter = adapter;
                }
                adapter.write(jsonWriter, object.isSelected());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
          return "TypeAdapter(" + "AreaInfo" + ")";
        }
    }
}
