/*
 * Supplies the Gson TypeAdapter that reads and writes a MedicalInfoItem as a JSON object with a
 * single identifier field. The Integer adapter is fetched from the Gson instance on first use and
 * cached for both read and write.
 */
package app.medicalinfo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class MedicalInfoItemValue extends AbstractMedicalInfoItem {
    MedicalInfoItemValue(int identifier) {
        super(identifier);
    }

    static final class MedicalInfoItemTypeAdapter extends TypeAdapter<MedicalInfoItem> {
        /**
         * Filled lazily and volatile, so a write on one thread is seen on others; two threads
         * racing only fetch the same adapter twice.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private final Gson gson;

        MedicalInfoItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public MedicalInfoItem read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays 0 when the field is missing or JSON null: {} and {"identifier":null} both give
            // identifier 0, while {"identifier":4,"x":1} gives 4 and skips x.
            int identifier = 0;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    if ("identifier".equals(nextName)) {
                        TypeAdapter<Integer> intAdapter = this.intAdapter;
                        if (intAdapter == null) {
                            intAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intAdapter;
                        }
                        identifier = (Integer) intAdapter.read(jsonReader);
                    } else {
                        jsonReader.skipValue();
                    }
                }
            }

            jsonReader.endObject();
            return new MedicalInfoItemImpl(identifier);
        }

        @Override
        public void write(JsonWriter jsonWriter, MedicalInfoItem object) throws IOException {
            // A null item is written as JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("identifier");
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
                intAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intAdapter;
            }
            intAdapter.write(jsonWriter, object.getIdentifier());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "MedicalInfoItem" + ")";
        }
    }
}
