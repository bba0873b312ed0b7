/*
 * Converts EducationUser, a value of eight string fields, to and from a flat JSON object. Each
 * field maps to a snake_case key, from device_id to activation_code, and all eight go through one
 * String adapter fetched from Gson on first use and then cached. read collects values key by key
 * and builds an AutoValue_EducationUser. write emits the eight keys in a fixed order and writes
 * null for null fields.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Only adds the Gson adapter; the eight values themselves are held by the superclass.
 */
abstract class $AutoValue_EducationUser extends $$AutoValue_EducationUser {

    /**
     * Passes all eight strings through unchanged and in declaration order; because all are String,
     * a swapped pair would still compile.
     */
    $AutoValue_EducationUser(
            String deviceId,
            String deviceName,
            String appVersion,
            String systemVersion,
            String platform,
            String language,
            String fcmToken,
            String activationCode) {
        super(deviceId, deviceName, appVersion, systemVersion, platform, language, fcmToken, activationCode);
    }

    /**
     * Adapter between EducationUser and a JSON object with keys device_id, device_name,
     * app_version, system_version, platform, language, fcm_token and activation_code.
     */
    static final class GsonTypeAdapter extends TypeAdapter<EducationUser> {

        /**
         * Gson instance given at construction; it supplies the String adapter.
         */
        private final Gson gson;
        /**
         * Shared by every field in both read and write; whichever field is handled first triggers
         * the lookup, and later fields reuse it.
         */
        private volatile TypeAdapter<String> string_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            // Names the adapted type in debug output.
            return "TypeAdapter(" + "EducationUser" + ")";
        }

        @Override
        public EducationUser read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object gives a null EducationUser, matching what write
            // emits for null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts null, so a missing key, a null value and an unknown key all leave
            // a field null: {"platform":"x"} yields seven nulls.
            String deviceId = null;
            String deviceName = null;
            String appVersion = null;
            String systemVersion = null;
            String platform = null;
            String language = null;
            String fcmToken = null;
            String activationCode = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Nulls are consumed before dispatch, so the String adapter only receives actual
                // values.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are compared exactly; a key appearing twice keeps its last value.
                switch (_name) {
                    case "device_id": {
                        // Each case copies the volatile field into a local before checking it, so
                        // the adapter used is the one that was checked.
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        // With Gson's default String adapter, a number or boolean token is also
                        // accepted and returned as its text, so "device_id": 5 reads as "5".
                        deviceId = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "device_name": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        deviceName = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "app_version": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        appVersion = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "system_version": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        systemVersion = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "platform": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        platform = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "language": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        language = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "fcm_token": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        fcmToken = string_adapter.read(jsonReader);
                        continue;
                    }
                    // activation_code is the last known key; any other name falls through to
                    // default.
                    case "activation_code": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        activationCode = string_adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys have their value skipped whole, so extra fields are
                        // tolerated.
                        jsonReader.skipValue();
                    }
                }
            }
            // The closing brace is consumed once hasNext reports no more names.
            jsonReader.endObject();
            // The value is built even if every field is null, for example from {}.
            return new AutoValue_EducationUser(
                    deviceId,
                    deviceName,
                    appVersion,
                    systemVersion,
                    platform,
                    language,
                    fcmToken,
                    activationCode);
        }

        @Override
        public void write(JsonWriter jsonWriter, EducationUser object) throws IOException {
            // A null object becomes JSON null, the counterpart of the null check at the start of
            // read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order, device_id first and activation_code last, while
            // read accepts them in any order.
            jsonWriter.beginObject();
            jsonWriter.name("device_id");
            // A null field becomes nullValue after its name; with serializeNulls off, Gson's
            // JsonWriter drops both the name and the value.
            if (object.deviceId() == null) {
                jsonWriter.nullValue();
            } else {
                // This is the same cached String adapter that read uses; the first non-null field
                // written triggers the lookup if read has not done so.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.deviceId());
            }
            jsonWriter.name("device_name");
            if (object.deviceName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.deviceName());
            }
            jsonWriter.name("app_version");
            if (object.appVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.appVersion());
            }
            // Key spellings here must equal the case labels in read, or a written object will not
            // read back into the same field.
            jsonWriter.name("system_version");
            if (object.systemVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.systemVersion());
            }
            jsonWriter.name("platform");
            if (object.platform() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.platform());
            }
            jsonWriter.name("language");
            if (object.language() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.language());
            }
            jsonWriter.name("fcm_token");
            if (object.fcmToken() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.fcmToken());
            }
            // activation_code is written last, ending the same eight-key sequence that read
            // recognises.
            jsonWriter.name("activation_code");
            if (object.activationCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.activationCode());
            }
            // Closes the object; each of the eight names above has received exactly one value.
            jsonWriter.endObject();
        }
    }
}
