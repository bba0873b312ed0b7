/*
 * Adds a Gson TypeAdapter that writes an ImagesItem2 as a JSON object with the keys id, name,
 * imageFirst and imageSecond, and reads such an object back into an ImagesItemImpl. The outer
 * class only forwards its constructor arguments to ImagesItem. Integer and String delegate
 * adapters come from the Gson instance on first use and are cached in volatile fields shared by
 * write and read.
 */
package app.poi.detail;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class AutoValueImagesItem extends ImagesItem {
    AutoValueImagesItem(final int itemId, final int name, final String imageFirst,
                        final String imageSecond) {
        super(itemId, name, imageFirst, imageSecond);
    }

    /**
     * JSON null and a null ImagesItem2 map to each other in both directions.
     */
    static final class ImagesItemTypeAdapter extends TypeAdapter<ImagesItem2> {

        private final Gson gson;

        /**
         * This one cached adapter serves both int keys. If concurrent first uses race, each
         * fetches from Gson, and the volatile store makes the result visible afterwards.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        private volatile TypeAdapter<String> stringAdapter;


        ImagesItemTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final ImagesItem2 object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Written from getId, which here returns the item's own id field.
            jsonWriter.name("id");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(jsonWriter, object.getId());
            // The "name" key carries getIndex, the int index field, not a string.
            jsonWriter.name("name");
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(jsonWriter, object.getIndex());
            jsonWriter.name("imageFirst");
            // A missing image or thumbnail URL is written as explicit JSON null, so all four keys
            // always appear.
            if (object.getImageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getImageUrl());
            }
            jsonWriter.name("imageSecond");
            if (object.getThumbnailUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getThumbnailUrl());
            }
            jsonWriter.endObject();
        }

        @Override
        public ImagesItem2 read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            int id = 0;
            // These are the defaults for absent or JSON-null keys: 0 for id and index, null for
            // both URLs.
            int name = 0;
            String imageFirst = null;
            String imageSecond = null;
            while (jsonReader.hasNext()) {
                final String _name;
                // The outer switch has only a default branch, so each key passes the null check
                // first.
                switch (_name = jsonReader.nextName()) {
                    default:
                        // Explicit nulls are skipped, because reading one through the Integer
                        // adapter would give null and unboxing it into an int would throw
                        // NullPointerException.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            continue;
                        }
                        switch (_name) {
                            case "id":
                                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                                if (integerAdapter == null) {
                                    integerAdapter = this.gson.getAdapter(Integer.class);
                                    this.integerAdapter = integerAdapter;
                                }
                                id = integerAdapter.read(jsonReader);
                                continue;
                            // The value read here becomes the second constructor argument, which
                            // ImagesItem stores as index.
                            case "name":
                                TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                                if (integerAdapter2 == null) {
                                    integerAdapter2 = this.gson.getAdapter(Integer.class);
                                    this.integerAdapter = integerAdapter2;
                                }
                                name = integerAdapter2.read(jsonReader);
                                continue;
                            case "imageFirst":
                                TypeAdapter<String> stringAdapter = this.stringAdapter;
                                if (stringAdapter == null) {
                                    stringAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter;
                                }
                                imageFirst = stringAdapter.read(jsonReader);
                                continue;
                            case "imageSecond":
                                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                                if (stringAdapter2 == null) {
                                    stringAdapter2 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter2;
                                }
                                imageSecond = stringAdapter2.read(jsonReader);
                                continue;
                            default:
                                // Unrecognised keys are skipped with their whole value.
                                jsonReader.skipValue();
                                continue;
                        }
                }
            }
            jsonReader.endObject();
            // Arguments follow constructor order, so {"id":2,"name":4} gives getId 2 and getIndex
            // 4.
            return new ImagesItemImpl(id, name, imageFirst, imageSecond);
        }

        @Override
        public String toString() {
            // Only labels the adapter.
            return "TypeAdapter(" + "PoiDetailAdapterImagesItem" + ")";
        }
    }
}
