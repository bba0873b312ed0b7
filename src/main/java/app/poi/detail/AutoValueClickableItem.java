/*
 * Adds a Gson TypeAdapter that writes a ClickableItem2 as a JSON object with the keys id, name,
 * value, icon, permission and callable, and reads such an object back into a ClickableItemImpl.
 * The outer class only forwards its constructor arguments to ClickableItem. The Integer, String
 * and Callable<Void> delegate adapters are looked up from the Gson instance the first time write
 * or read needs them, then cached in volatile fields that both methods share. The "id" key comes
 * from getIconRes and "icon" from getId, and read feeds them back into the itemId and icon
 * constructor slots, so a round trip keeps each number in its own field.
 */
package app.poi.detail;

import java.io.IOException;
import java.util.concurrent.Callable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class AutoValueClickableItem extends ClickableItem {
    AutoValueClickableItem(final int itemId, final String name, final String value, final int icon,
                           final String permission, final Callable<Void> callable) {
        super(itemId, name, value, icon, permission, callable);
    }

    /**
     * JSON null maps to a null ClickableItem2 in both directions.
     */
    static final class ClickableItemTypeAdapter extends TypeAdapter<ClickableItem2> {

        private final Gson gson;

        /**
         * This field is set lazily on first need. Concurrent first calls may each ask Gson, and
         * the volatile store publishes whichever adapter was written last.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        private volatile TypeAdapter<String> stringAdapter;

        private volatile TypeAdapter<Callable<Void>> callableAdapter;

        ClickableItemTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final ClickableItem2 object) throws IOException {
            // Returning right after nullValue means no object braces are opened for a missing
            // item.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Takes its value from getIconRes, which returns the id field.
            jsonWriter.name("id");
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(jsonWriter, object.getIconRes());
            jsonWriter.name("name");
            // An absent name, value or permission becomes an explicit JSON null, so the written
            // object always contains all six keys.
            if (object.getSubtitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getSubtitle());
            }
            jsonWriter.name("value");
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getDescription());
            }
            jsonWriter.name("icon");
            // Takes its value from getId, which returns the icon field; the cached integerAdapter
            // is read again in case the id step just filled it.
            integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
                integerAdapter = this.gson.getAdapter(Integer.class);
                this.integerAdapter = integerAdapter;
            }
            integerAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("permission");
            if (object.getLabel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getLabel());
            }
            jsonWriter.name("callable");
            if (object.getAction() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Callable<Void>> callableAdapter = this.callableAdapter;
                if (callableAdapter == null) {
                    // The parameterized TypeToken makes Gson resolve an adapter for Callable<Void>
                    // specifically; the cast to that type is unchecked.
                    callableAdapter = (TypeAdapter<Callable<Void>>) this.gson.getAdapter(TypeToken.getParameterized(Callable.class, Void.class));
                    this.callableAdapter = callableAdapter;
                }
                callableAdapter.write(jsonWriter, object.getAction());
            }
            jsonWriter.endObject();
        }

        @Override
        public ClickableItem2 read(final JsonReader jsonReader) throws IOException {
            // Checking for null before beginObject matters, since beginObject throws when the next
            // token is null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A key that is missing or JSON null leaves its local at this default: 0 for id and
            // icon, null otherwise.
            int id = 0;
            int icon = 0;
            String name = null;
            String value = null;
            String permission = null;
            Callable<Void> callable = null;
            while (jsonReader.hasNext()) {
                final String _name;
                // The only outer branch is default, so every key name reaches the null check
                // first.
                switch (_name = jsonReader.nextName()) {
                    default:
                        // A JSON null is consumed and skipped here. Otherwise the Integer adapter
                        // would return null for it, and assigning that to the int id or icon would
                        // throw NullPointerException on unboxing.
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
                                // When a key repeats, the later value wins, since each case
                                // overwrites its local.
                                id = integerAdapter.read(jsonReader);
                                continue;
                            case "name":
                                TypeAdapter<String> stringAdapter = this.stringAdapter;
                                if (stringAdapter == null) {
                                    stringAdapter = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter;
                                }
                                name = stringAdapter.read(jsonReader);
                                continue;
                            case "value":
                                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                                if (stringAdapter2 == null) {
                                    stringAdapter2 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter2;
                                }
                                value = stringAdapter2.read(jsonReader);
                                continue;
                            case "icon":
                                TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
                                if (integerAdapter2 == null) {
                                    integerAdapter2 = this.gson.getAdapter(Integer.class);
                                    this.integerAdapter = integerAdapter2;
                                }
                                icon = integerAdapter2.read(jsonReader);
                                continue;
                            case "permission":
                                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                                if (stringAdapter3 == null) {
                                    stringAdapter3 = this.gson.getAdapter(String.class);
                                    this.stringAdapter = stringAdapter3;
                                }
                                permission = stringAdapter3.read(jsonReader);
                                continue;
                            case "callable":
                                TypeAdapter<Callable<Void>> callableAdapter = this.callableAdapter;
                                if (callableAdapter == null) {
                                    callableAdapter = (TypeAdapter<Callable<Void>>) this.gson.getAdapter(TypeToken.getParameterized(Callable.class, Void.class));
                                    this.callableAdapter = callableAdapter;
                                }
                                callable = callableAdapter.read(jsonReader);
                                continue;
                            default:
                                // Any key outside the six is skipped together with its whole
                                // value, so additional JSON fields do not break reading.
                                jsonReader.skipValue();
                                continue;
                        }
                }
            }
            // endObject consumes the closing brace so the reader sits just past this item.
            jsonReader.endObject();
            // Arguments are passed in constructor order: {"id":3,"icon":9} yields getIconRes 3 and
            // getId 9, mirroring how write produced them.
            return new ClickableItemImpl(id, name, value, icon, permission, callable);
        }

        @Override
        public String toString() {
            // Only a label for the adapter; reading and writing do not use it.
            return "TypeAdapter(" + "PoiDetailAdapterClickableItem" + ")";
        }
    }
}
