/*
 * Concrete EmptyResponse plus its Gson adapter, which writes an empty JSON object and accepts any
 * object on read. Reading discards every member, so the result carries nothing from the body. A
 * JSON null maps to a Java null in both directions.
 */
package com.jalmetix.zachranka.core.data.model.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class AutoValue_EmptyResponse extends $AutoValue_EmptyResponse {
    AutoValue_EmptyResponse() {
        super();
    }

    static final class GsonTypeAdapter extends TypeAdapter<EmptyResponse> {
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TypeAdapter(").append("EmptyResponse").append(")");
            return sb.toString();
        }

        @Override
        public void write(JsonWriter out, EmptyResponse value) throws IOException {
            // A null value is written as JSON null rather than {}, so null round-trips through the
            // adapter.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.endObject();
        }

        @Override
        public EmptyResponse read(JsonReader in) throws IOException {
            // A top-level JSON null yields null instead of an instance. Any other token that is
            // not an object makes beginObject throw IllegalStateException.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            while (in.hasNext()) {
                String _name = in.nextName();
                // Members with a null value are consumed by nextNull and all others by skipValue
                // below. For example, {"status":"ok","data":null} skips both members and still
                // returns a new instance.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // Each read returns a new instance; instances hold no fields.
            return new AutoValue_EmptyResponse();
        }
    }
}
