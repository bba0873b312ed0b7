/*
 * Adds a Gson TypeAdapter that writes a Device as a JSON object with nine keys named after its
 * accessors and reads such an object back. Writing emits all nine keys in a fixed order, with a
 * JSON null for any accessor that returns null. Reading takes keys in any order, skips unknown
 * keys and JSON nulls, and hands all nine collected values, null where absent, to
 * AutoValue_Device. Five lazily filled volatile fields cache the Gson adapters, one per distinct
 * value type, and both directions share them.
 */
package com.jalmetix.zachranka.core.data.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.deeplink.Language;
import app.deeplink.NetworkType;
import app.deeplink.Platform;

abstract class $AutoValue_Device extends $$AutoValue_Device {

    /**
     * Forwards the nine values unchanged; the parent constructor rejects any null among them.
     */
    $AutoValue_Device(
            Double battery,
            Language language,
            String appVersion,
            String systemVersion,
            Platform platform,
            String uuid,
            String model,
            NetworkType networkType,
            String mobileServices) {
        super(battery, language, appVersion, systemVersion, platform, uuid, model, networkType, mobileServices);
    }

    static final class GsonTypeAdapter extends TypeAdapter<Device> {

        /**
         * The Gson instance whose registered adapters decide how Language, Platform, NetworkType
         * and the other values look in JSON.
         */
        private final Gson gson;
        /**
         * Each adapter field starts null and is set by the first read or write that needs it.
         * volatile makes a stored adapter visible to other threads, yet two threads may still both
         * find null and both look it up, each using the adapter it got.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        private volatile TypeAdapter<Language> languageAdapter;
        /**
         * One String adapter serves five fields: appVersion, systemVersion, uuid, model and
         * mobileServices. The numbered locals below all copy this one field, so whichever String
         * field is handled first fills it for all five.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Platform> platformAdapter;
        private volatile TypeAdapter<NetworkType> networkTypeAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, Device object) throws IOException {
            // A null device is written as a bare JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Keys are written in constructor parameter order, battery first and mobileServices
            // last.
            jsonWriter.name("battery");
            // The null branches keep the key present with a null value; a Device built through the
            // checking constructor never takes them, but another Device implementation might
            // return null.
            if (object.battery() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the cached field once into a local, so the check and the use see the same
                // reference even if another thread writes the field in between.
                TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                if (doubleAdapter == null) {
                    this.doubleAdapter = doubleAdapter = (TypeAdapter<Double>) gson.getAdapter(Double.class);
                }
                doubleAdapter.write(jsonWriter, object.battery());
            }
            jsonWriter.name("language");
            if (object.language() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Language> languageAdapter = this.languageAdapter;
                if (languageAdapter == null) {
                    // Language is serialized by whatever adapter the Gson instance holds for that
                    // type, so its JSON form depends on how that instance is configured.
                    this.languageAdapter = languageAdapter = (TypeAdapter<Language>) gson.getAdapter(Language.class);
                }
                languageAdapter.write(jsonWriter, object.language());
            }
            jsonWriter.name("appVersion");
            if (object.appVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.appVersion());
            }
            jsonWriter.name("systemVersion");
            if (object.systemVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    this.stringAdapter = stringAdapter1 = (TypeAdapter<String>) gson.getAdapter(String.class);
                }
                stringAdapter1.write(jsonWriter, object.systemVersion());
            }
            jsonWriter.name("platform");
            if (object.platform() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Platform> platformAdapter = this.platformAdapter;
                if (platformAdapter == null) {
                    this.platformAdapter = platformAdapter = (TypeAdapter<Platform>) gson.getAdapter(Platform.class);
                }
                platformAdapter.write(jsonWriter, object.platform());
            }
            jsonWriter.name("uuid");
            if (object.uuid() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    this.stringAdapter = stringAdapter2 = (TypeAdapter<String>) gson.getAdapter(String.class);
                }
                stringAdapter2.write(jsonWriter, object.uuid());
            }
            jsonWriter.name("model");
            if (object.model() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    this.stringAdapter = stringAdapter3 = (TypeAdapter<String>) gson.getAdapter(String.class);
                }
                stringAdapter3.write(jsonWriter, object.model());
            }
            jsonWriter.name("networkType");
            if (object.networkType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<NetworkType> networkTypeAdapter = this.networkTypeAdapter;
                if (networkTypeAdapter == null) {
                    this.networkTypeAdapter = networkTypeAdapter = (TypeAdapter<NetworkType>) gson.getAdapter(NetworkType.class);
                }
                networkTypeAdapter.write(jsonWriter, object.networkType());
            }
            jsonWriter.name("mobileServices");
            if (object.mobileServices() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    this.stringAdapter = stringAdapter4 = (TypeAdapter<String>) gson.getAdapter(String.class);
                }
                stringAdapter4.write(jsonWriter, object.mobileServices());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Device read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null Device; any token that is neither null nor the
            // start of an object makes beginObject throw IllegalStateException.
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts null and stays null if its key is missing, so an incomplete
            // object reaches the AutoValue_Device constructor with nulls in those positions.
            Double battery = null;
            Language language = null;
            String appVersion = null;
            String systemVersion = null;
            Platform platform = null;
            String uuid = null;
            String model = null;
            NetworkType networkType = null;
            String mobileServices = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skips a JSON null for any key before the switch, so a key set to null is treated
                // exactly like a missing key; for example, {"battery":null} leaves battery null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names match exactly and case-sensitively, so "Battery" falls to default and is
                // skipped. If a key appears twice, the later value replaces the earlier one.
                switch (_name) {
                    case "battery": {
                        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
                        if (doubleAdapter == null) {
                            this.doubleAdapter = doubleAdapter = (TypeAdapter<Double>) gson.getAdapter(Double.class);
                        }
                        // battery goes through Gson's Double adapter, so a value such as 0.85 is
                        // kept as 0.85 with no scaling.
                        battery = doubleAdapter.read(jsonReader);
                        break;
                    }
                    case "language": {
                        TypeAdapter<Language> languageAdapter = this.languageAdapter;
                        if (languageAdapter == null) {
                            this.languageAdapter = languageAdapter = (TypeAdapter<Language>) gson.getAdapter(Language.class);
                        }
                        language = languageAdapter.read(jsonReader);
                        break;
                    }
                    case "appVersion": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
                        }
                        appVersion = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "systemVersion": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            this.stringAdapter = stringAdapter1 = (TypeAdapter<String>) gson.getAdapter(String.class);
                        }
                        systemVersion = stringAdapter1.read(jsonReader);
                        break;
                    }
                    case "platform": {
                        TypeAdapter<Platform> platformAdapter = this.platformAdapter;
                        if (platformAdapter == null) {
                            this.platformAdapter = platformAdapter = (TypeAdapter<Platform>) gson.getAdapter(Platform.class);
                        }
                        platform = platformAdapter.read(jsonReader);
                        break;
                    }
                    case "uuid": {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            this.stringAdapter = stringAdapter2 = (TypeAdapter<String>) gson.getAdapter(String.class);
                        }
                        uuid = stringAdapter2.read(jsonReader);
                        break;
                    }
                    case "model": {
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            this.stringAdapter = stringAdapter3 = (TypeAdapter<String>) gson.getAdapter(String.class);
                        }
                        model = stringAdapter3.read(jsonReader);
                        break;
                    }
                    case "networkType": {
                        TypeAdapter<NetworkType> networkTypeAdapter = this.networkTypeAdapter;
                        if (networkTypeAdapter == null) {
                            this.networkTypeAdapter = networkTypeAdapter = (TypeAdapter<NetworkType>) gson.getAdapter(NetworkType.class);
                        }
                        networkType = networkTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "mobileServices": {
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            this.stringAdapter = stringAdapter4 = (TypeAdapter<String>) gson.getAdapter(String.class);
                        }
                        mobileServices = stringAdapter4.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unrecognised keys are skipped with their entire value, nested arrays or
                        // objects included, so extra fields in the input do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace; this is reached only after hasNext reports no more
            // names.
            jsonReader.endObject();
            // Arguments follow the constructor's parameter order. Swapping two String arguments
            // here would still compile and would silently mix up fields such as uuid and model.
            return new AutoValue_Device(
                    battery,
                    language,
                    appVersion,
                    systemVersion,
                    platform,
                    uuid,
                    model,
                    networkType,
                    mobileServices);
        }

        /**
         * Returns a fixed label naming the handled type.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "Device" + ")";
        }
    }
}
