/*
 * Converts AuthInfo to and from a JSON object whose four string keys are grant_type, client_id,
 * device_id and refresh_token. The outer class only forwards the four values to its parent
 * constructor. The nested adapter looks up Gson's String adapter on first use and caches it for
 * both directions. Writing emits the keys in a fixed order, while reading accepts them in any
 * order, skips unknown keys and null values, and builds the result through AutoValue_AuthInfo.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_AuthInfo extends $$AutoValue_AuthInfo {

    $AutoValue_AuthInfo(
            String grantType,
            String clientId,
            String deviceId,
            String refreshToken) {
        super(grantType, clientId, deviceId, refreshToken);
    }

    static final class GsonTypeAdapter extends TypeAdapter<AuthInfo> {
        private final Gson gson;
        /**
         * The field is volatile, so a value stored by one thread is seen by the others; if two
         * threads both find it null, each looks the adapter up and one of the stores remains.
         */
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(
                JsonWriter jsonWriter, AuthInfo object) throws IOException {
            // A null AuthInfo is written as JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("grant_type");
            // A null value is written through nullValue(); whether the "grant_type" key then
            // appears depends on the writer's serializeNulls setting.
            if (object.grantType() == null) {
                jsonWriter.nullValue();
            } else {
                // The field is copied into a local, so the volatile is read once per use and the
                // null test and the write act on the same reference.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.grantType());
            }
            // The keys go out in the fixed order grant_type, client_id, device_id, refresh_token,
            // and each one repeats the same lookup-and-cache step.
            jsonWriter.name("client_id");
            if (object.clientId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.clientId());
            }
            jsonWriter.name("device_id");
            if (object.deviceId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.deviceId());
            }
            jsonWriter.name("refresh_token");
            if (object.refreshToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.refreshToken());
            }
            jsonWriter.endObject();
        }

        @Override
        public AuthInfo read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields null; the token is consumed so the reader
            // stays correctly positioned.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each value starts as null, so a key absent from the input reaches the constructor as
            // null, and a key repeated in the input keeps its last value.
            String grantType = null;
            String clientId = null;
            String deviceId = null;
            String refreshToken = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A key whose value is JSON null is consumed and skipped, leaving its variable
                // null, so {"grant_type":null} reads the same as {}.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "grant_type":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        grantType = stringAdapter.read(jsonReader);
                        break;
                    case "client_id":
                        // Locals declared in one case of a switch share the scope of the whole
                        // switch block, so each case needs a distinct name such as stringAdapter0.
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null) {
                            stringAdapter0 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter0;
                        }
                        clientId = stringAdapter0.read(jsonReader);
                        break;
                    case "device_id":
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            stringAdapter1 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter1;
                        }
                        deviceId = stringAdapter1.read(jsonReader);
                        break;
                    case "refresh_token":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        refreshToken = stringAdapter2.read(jsonReader);
                        break;
                    // Unknown names are passed to skipValue() and set no field.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // For example, {"client_id":"a","scope":"b","device_id":null} yields clientId "a",
            // with grantType, deviceId and refreshToken null and the scope key skipped.
            return new AutoValue_AuthInfo(
                    grantType,
                    clientId,
                    deviceId,
                    refreshToken);
        }

        @Override
        public String toString() {
            // Returns the fixed text "TypeAdapter(AuthInfo)", which names only the handled type.
            return "TypeAdapter(" + "AuthInfo" + ")";
        }
    }
}
