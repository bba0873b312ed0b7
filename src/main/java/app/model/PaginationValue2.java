/*
 * Holds the concrete paging value and a Gson adapter that maps it to a JSON object with page,
 * page_size and page_count. All three counts are ints: write emits the three keys on every call,
 * and read turns a missing or null key into 0. The adapter caches one Integer delegate from Gson
 * and reuses it for every key.
 */
package app.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class PaginationValue2 extends PaginationValue {
    /**
     * Takes the three counts positionally, all int, so swapping page and pageCount would still
     * compile; read passes them in the order page, pageSize, pageCount.
     */
    PaginationValue2(
            int page,
            int pageSize,
            int pageCount
    ) {
        super(
                page,
                pageSize,
                pageCount
        );
    }

    static final class PaginationTypeAdapter extends TypeAdapter<Pagination> {

        private final Gson gson;
        /**
         * Single cached Integer adapter, fetched on the first read or write and reused by all
         * three keys.
         */
        private volatile TypeAdapter<Integer> integerAdapter;

        PaginationTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Pagination object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("page");
            // Unlike IntraUser's adapter there is no null check: each getter's value goes straight
            // to the Integer adapter, giving for example {"page":2,"page_size":20,"page_count":5}.
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
                integerTypeAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            integerTypeAdapter.write(jsonWriter, object.getPage());
            jsonWriter.name("page_size");
            // Re-reads the volatile field; after the page step this thread has already set it, so
            // the null branch is not taken.
            TypeAdapter<Integer> integerTypeAdapter2 = this.integerAdapter;
            if (integerTypeAdapter2 == null) {
                integerTypeAdapter2 = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            integerTypeAdapter2.write(jsonWriter, object.getPageSize());
            jsonWriter.name("page_count");
            TypeAdapter<Integer> integerTypeAdapter3 = this.integerAdapter;
            if (integerTypeAdapter3 == null) {
                integerTypeAdapter3 = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            integerTypeAdapter3.write(jsonWriter, object.getPageCount());
            jsonWriter.endObject();
        }

        @Override
        public Pagination read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // 0 stands for an absent or null key; traced, {"page":2,"page_size":null} yields page
            // 2, pageSize 0 and pageCount 0.
            int page = 0;
            int pageSize = 0;
            int pageCount = 0;
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A null value is consumed and skipped, so it never reaches the unboxing below,
                // where a null Integer would throw a NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "page": {
                        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                        if (integerTypeAdapter == null) {
                            integerTypeAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        // The Integer result is unboxed into the int local; a non-integer such as
                        // 2.5 makes the adapter throw instead.
                        page = integerTypeAdapter.read(jsonReader);
                        // break leaves the switch and the loop goes on to the next key, the same
                        // effect as continue in IntraUser's adapter.
                        break;
                    }
                    case "page_size": {
                        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                        if (integerTypeAdapter == null) {
                            integerTypeAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        pageSize = integerTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "page_count": {
                        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
                        if (integerTypeAdapter == null) {
                            integerTypeAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        pageCount = integerTypeAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Any extra key has its value skipped whole.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Builds a value for any JSON object, so {} gives page 0, pageSize 0 and pageCount 0
            // rather than null.
            return new PaginationValue2(
                    page,
                    pageSize,
                    pageCount
            );
        }

        @Override
        public String toString() {
            // Fixed debug label naming the adapted type.
            return "TypeAdapter(" + "Pagination" + ")";
        }
    }
}
